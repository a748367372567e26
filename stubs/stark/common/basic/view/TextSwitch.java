// Stand-in for the vendor base library's TextSwitch view; only its listener type is named here.
package stark.common.basic.view;

public class TextSwitch {

    public interface IListener {
    }
}
