package evaluation;

import collection.ArrayStack;

/**
 * Working state of one evaluation: the expression text with its end marker, the postfix token
 * list, the operator stack and the value stack.
 */
public class ExpressionState {
    /**
     * All four fields start null until assigned.
     */
    public String text;
    public ArrayStack postfix;
    public ArrayStack opStack;
    public ArrayStack valueStack;
}
