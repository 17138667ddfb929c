/**
 * A task of the game that can be run.
 */
public interface Action {
    /**
     * Runs the task; GameScreen runs a ShutdownTask through this when quit is typed.
     */
    void execute();
}
