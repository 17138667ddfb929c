/**
 * An Action whose execute calls GameScreen.shutdown(); the constructor ignores its session
 * argument.
 */
final class ShutdownTask implements Action {
	ShutdownTask(Session session) {}	
	public final void execute() {
		GameScreen.shutdown();
	}
}
