package mvvm.binding.command;

/** The action a ClickCommand runs. */
public interface CommandAction {
    /**
     * Runs on whatever thread calls ClickCommand.execute.
     */
    void call();
}
