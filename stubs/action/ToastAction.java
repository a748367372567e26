// Stand-in for AndroidUtilCode toast internals that the library keeps private (used only by the toast branch
// of app/task/FragmentRunnable.kt, which nothing in the app starts).
package action;

public class ToastAction {
    public final int type;

    public ToastAction(int type) {
        this.type = type;
    }
}
