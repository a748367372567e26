/*
 * Immutable wrapper that keeps a final reference to one decibel meter fragment.
 */
package flc.ast.fragment.tool;

public final class DecibelMeterHolder {
    public final DecibelMeterFragment fragment;

    public DecibelMeterHolder(DecibelMeterFragment decibelMeterFragment) {
        this.fragment = decibelMeterFragment;
    }
}
