package mvvm.binding.command;

/** A click action that a layout binds to a view. */
public class ClickCommand<T> {
    private final CommandAction action;

    public ClickCommand(CommandAction action) {
        this.action = action;
    }

    public void execute() {
        // A null action makes execute do nothing.
        if (action != null) {
            action.call();
        }
    }
}
