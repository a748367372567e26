/*
 * Abstract calculator fragment that connects button presses to a shared CalViewModel and shows its
 * state in three text views. Subclasses supply every button and display view through the abstract
 * getters, and initView gives each view its press handler. Each handler edits the view model's
 * expression, result and flags, then pushes DisplayText values into its LiveData. The observers
 * registered in initObserve copy those values into the main, equal-sign and history views.
 * pressEqual checks the expression, turns it into postfix tokens with an operator stack and works
 * out the postfix with a value stack, all in the arrays of the view model's evalState.
 */
package com.valtaza.calculator.general;

import collection.ArrayStack;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import evaluation.ExpressionState;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.regex.Pattern;

import display.ClickListenerWrapper;
import display.DisplayText;

import stark.common.basic.base.BaseFragment;

/**
 * DB is the data-binding type of the concrete layout; the view model type is fixed to
 * CalViewModel.
 */
public abstract class AbsCalFragment<DB extends ViewDataBinding> extends BaseFragment<CalViewModel, DB> {

    /**
     * Each observer sends one LiveData stream to its own view; the history view may be null, and
     * then updates are dropped.
     */
    private void observeMainDisplay(DisplayText d) { updateViewText(getFuncView(), d); }
    private void observeEqualSign(DisplayText d) { updateViewText(getEqualExpressionView(), d); }
    private void observeHistory(DisplayText d) { updateViewText(getHistoryView(), d); }

    private void setViewClickListener(
            View view, View.OnClickListener listener) {
        // getChange and getHistoryView may return null, so a missing optional button gets no
        // listener instead of throwing.
        if (view == null) return;
        view.setOnClickListener(new ClickListenerWrapper(this, listener));
    }

    private void updateViewText(TextView view, DisplayText t) {
        if (view == null || t == null) return;
        view.setText(t.text);
        // A size of 0 or less keeps the view's current size, so DisplayText("=", 0) changes only
        // the text.
        if (t.textSize > 0) view.setTextSize(t.textSize);
    }

    /**
     * Each digit button appends its own label text, so the label shown on the button is exactly
     * what enters the expression.
     */
    private void pressNum0(View v) { mViewModel.appendDigit(getNum0().getText().toString()); }
    private void pressNum1(View v) { mViewModel.appendDigit(getNum1().getText().toString()); }
    private void pressNum2(View v) { mViewModel.appendDigit(getNum2().getText().toString()); }
    private void pressNum3(View v) { mViewModel.appendDigit(getNum3().getText().toString()); }
    private void pressNum4(View v) { mViewModel.appendDigit(getNum4().getText().toString()); }
    private void pressNum5(View v) { mViewModel.appendDigit(getNum5().getText().toString()); }
    private void pressNum6(View v) { mViewModel.appendDigit(getNum6().getText().toString()); }
    private void pressNum7(View v) { mViewModel.appendDigit(getNum7().getText().toString()); }
    private void pressNum8(View v) { mViewModel.appendDigit(getNum8().getText().toString()); }
    private void pressNum9(View v) { mViewModel.appendDigit(getNum9().getText().toString()); }

    /**
     * Adds a decimal point only when the number being typed has none yet, and inserts a leading
     * zero where a number would otherwise start with a point.
     */
    private void pressPoint(View v) {
        CalViewModel vm = mViewModel;
        String digit = getPoint().getText().toString();

        // After an evaluation, a point starts a new expression rather than extending the shown
        // one.
        if (vm.justEvaluated) {
            vm.expression = "";
            vm.result = "";
            vm.justEvaluated = false;
        }

        if (vm.expression.equals("")) {
            // An empty expression becomes "0.", so the number never starts with a bare point.
            vm.expression = "0.";
            vm.decimalEntered = true;
        } else {
            String last = vm.expression.substring(vm.expression.length() - 1);
            // Right after an operator the point also opens a new number, for example "2+" becomes
            // "2+0.".
            if (last.equals("+") || last.equals("-") || last.equals("×") || last.equals("÷")) {
                vm.expression = vm.expression + "0.";
                vm.decimalEntered = true;
            } else if (last.equals(".")) {
                // The expression already ends in a point, so nothing more is appended.
                vm.decimalEntered = true;
            } else {
                // If only digits follow the last point, the current number already has one: "1.5"
                // stays as it is. In "1.5+2" the text after the last point is "5+2", which is not
                // all digits, so "." is appended to give "1.5+2.".
                int lastDot = vm.expression.lastIndexOf(".");
                if (lastDot < 0) {
                    vm.decimalEntered = false;
                } else {
                    vm.decimalEntered = Pattern.matches("^\\d+$", vm.expression.substring(lastDot + 1));
                }
            }
        }

        // Each branch above sets decimalEntered, so this test always reflects the current
        // expression.
        if (!vm.decimalEntered) {
            vm.expression = vm.expression + digit;
            vm.decimalEntered = true;
        }

        // Input is shown at size 50, and the equal line is reset to a bare "=" at its existing
        // size.
        vm.mainDisplay.setValue(new DisplayText(vm.expression, 50));
        vm.equalDisplay.setValue(new DisplayText("=", 0));
        vm.publishHistory();
    }

    /**
     * Operators are passed as their button labels, so the labels must be "+", "-", "×" and "÷" for
     * the checks below to recognise them.
     */
    private void pressAdd(View v) { mViewModel.appendOperator(getAdd().getText().toString()); }
    private void pressSub(View v) { mViewModel.appendOperator(getSub().getText().toString()); }
    private void pressMultiply(View v) { mViewModel.appendOperator(getMulti().getText().toString()); }
    private void pressDivide(View v) { mViewModel.appendOperator(getDivide().getText().toString()); }

    /**
     * Checks the expression, evaluates it when valid and shows either the result or a fixed error
     * string. justEvaluated is set in both cases.
     */
    private void pressEqual(View v) {
        CalViewModel vm = mViewModel;
        ExpressionState state = vm.evalState;
        // '!' marks the end of the expression
        state.text = vm.expression + "!";

        // Reject a leading operator (bar the minus of a negative result), a doubled or trailing
        // operator and a division by zero
        boolean valid = true;
        // i walks the text, and the division check below can move it past a whole divisor in one
        // step.
        int i = 0;
        while (i < state.text.length()) {
            String text = state.text;
            char current = text.charAt(i);
            boolean currentIsOperator = current == '+' || current == '-' || current == '×' || current == '÷';
            // The text always ends in '!', so its length is 1 only for an empty expression: the
            // single char is '!', and an empty expression is rejected.
            if (text.length() <= 1) {
                if (!currentIsOperator && current != '!') {
                    i++;
                    continue;
                }
                valid = false;
                break;
            }
            // Reaching the terminator without a failure means the expression passed.
            if (current == '!') {
                break;
            }
            int next = i + 1;
            char following = text.charAt(next);
            boolean followingIsOperator = following == '+' || following == '-' || following == '×' || following == '÷';
            // Examples: "×5!" fails at index 0, "2+×3!" fails on the doubled operator, and "2+!"
            // fails on the trailing operator, while "-5+3!" passes.
            if ((i == 0 && currentIsOperator && current != '-')
                    || (currentIsOperator && followingIsOperator)
                    || (currentIsOperator && following == '!')) {
                valid = false;
                break;
            }
            // Only a '÷' directly followed by '0' is looked at closer: the whole divisor up to the
            // next operator or '!' is parsed, so "5÷0.5" passes while "5÷0" and "5÷0.0" fail. After a
            // non-zero divisor the check goes on from the operator or '!' that ends it.
            if (current != '÷' || following != '0') {
                i++;
                continue;
            }
            char end;
            // Moves i to the operator or '!' that ends the divisor, so text.substring(next, i) is
            // the divisor, for example "0.5" in "5÷0.5!".
            do {
                i++;
                end = text.charAt(i);
            } while (end != '+' && end != '-' && end != '×' && end != '÷' && end != '!');
            if (Double.parseDouble(text.substring(next, i)) == 0.0) {
                valid = false;
                break;
            }
        }

        // On failure the expression is kept at size 30 under the error text, and hasResult is
        // cleared so no history entry is published.
        if (!valid) {
            vm.mainDisplay.setValue(new DisplayText(vm.expression, 30));
            vm.equalDisplay.setValue(new DisplayText("\u8868\u8fbe\u5f0f\u9519\u8bef\uff01", 50));
            vm.hasResult = false;
        } else {
            String expression = vm.expression;
            ArrayStack postfix = state.postfix;
            // The arrays are rebuilt for each evaluation, so nothing from an earlier one remains.
            // They hold up to 60 postfix tokens, 20 pending operators and 60 values.
            postfix.items = new String[60];
            postfix.size = 0;
            ArrayStack operators = state.opStack;
            operators.items = new char[20];
            operators.size = 0;
            ArrayStack values = state.valueStack;
            values.items = new double[60];
            values.size = 0;
            state.text = expression + "!";

            // Convert the infix expression to postfix tokens
            int lastSplit = -1;
            for (int pos = 0; pos < state.text.length(); pos++) {
                char ch = state.text.charAt(pos);
                // A '-' at position 0 is the sign of a negative result, so it stays with the number.
                if (pos > 0 && (ch == '+' || ch == '-' || ch == '×' || ch == '÷' || ch == '!')) {
                    // Parsing and then concatenating normalises each number, so "2" becomes "2.0"
                    // and "0." becomes "0.0".
                    String number = "" + Double.parseDouble(state.text.substring(lastSplit + 1, pos));
                    ((String[]) postfix.items)[postfix.size] = number;
                    postfix.size++;
                    if (ch == '!') {
                        // At the terminator, every operator still on the stack is moved to the
                        // postfix, top first.
                        while (operators.size > 0) {
                            operators.size--;
                            ((String[]) postfix.items)[postfix.size] = "" + ((char[]) operators.items)[operators.size];
                            postfix.size++;
                        }
                        operators.size = 0;
                    } else {
                        boolean pending = true;
                        // The loop pops operators until the incoming one can be pushed, so an
                        // operator may pop several others before it is stored.
                        do {
                            int top = operators.size;
                            char[] operatorItems = (char[]) operators.items;
                            if (top == 0) {
                                operatorItems[top] = ch;
                                operators.size = top + 1;
                                pending = false;
                            } else {
                                char previous = operatorItems[top - 1];
                                // Rows: incoming operator, columns: operator on top of the stack
                                char[][] precedence = {{'=', '<', '<', '<', '>'}, {'<', '=', '<', '<', '>'},
                                        {'>', '>', '=', '<', '>'}, {'>', '>', '<', '=', '>'}, {'<', '<', '<', '<', '='}};
                                // Row and column indexes are 0 for '+', 1 for '-', 2 for '×' and 3
                                // for '÷'.
                                int row;
                                if (ch == '-') {
                                    row = 1;
                                } else if (ch == '×') {
                                    row = 2;
                                } else if (ch == '÷') {
                                    row = 3;
                                } else {
                                    row = 0;
                                }
                                int column;
                                if (previous == '-') {
                                    column = 1;
                                } else if (previous == '×') {
                                    column = 2;
                                } else if (previous == '÷') {
                                    column = 3;
                                } else {
                                    column = 0;
                                }
                                // '<' or '=' moves the stacked operator to the postfix and
                                // compares again, and '>' pushes the incoming operator. An
                                // operator of equal or higher precedence on the stack is therefore
                                // output first, which keeps left-to-right order. In "8-3+1", '+'
                                // pops '-', giving 8 3 - 1 + and a result of 6.
                                switch (precedence[row][column]) {
                                    case '<':
                                    case '=':
                                        operators.size--;
                                        ((String[]) postfix.items)[postfix.size] = "" + ((char[]) operators.items)[operators.size];
                                        postfix.size++;
                                        break;
                                    case '>':
                                        operatorItems[top] = ch;
                                        operators.size = top + 1;
                                        pending = false;
                                        break;
                                    default:
                                        break;
                                }
                            }
                        } while (pending);
                    }
                    lastSplit = pos;
                }
            }

            // Evaluate the postfix tokens
            double value = 0.0;
            // Trace for "2+3×4": the postfix is 2.0 3.0 4.0 × +, so × leaves 12.0 and + leaves
            // 14.0 as the single remaining value.
            for (int k = 0; k < postfix.size; k++) {
                String token = ((String[]) postfix.items)[k];
                if (!token.equals("+") && !token.equals("-") && !token.equals("×") && !token.equals("÷")) {
                    ((double[]) values.items)[values.size] = Double.parseDouble(token);
                    values.size++;
                } else {
                    double[] valueItems = (double[]) values.items;
                    int count = values.size;
                    // The right operand is on top because it was pushed last, which matters for
                    // '-' and '÷'.
                    double right = valueItems[count - 1];
                    double left = valueItems[count - 2];
                    values.size = count - 2;
                    switch (token) {
                        case "+":
                            value = left + right;
                            break;
                        case "-":
                            value = left - right;
                            break;
                        case "×":
                            value = left * right;
                            break;
                        case "÷":
                            if (right != 0.0) {
                                value = left / right;
                            }
                            break;
                        default:
                            break;
                    }
                    // The result replaces its two operands, so each operator shrinks the stack by
                    // one.
                    valueItems[values.size] = value;
                    values.size++;
                }
            }

            // After a full postfix run, only one value is left, at index 0.
            double answer = ((double[]) values.items)[0];
            // Long fractions are limited to 8 significant digits
            if (("" + answer).length() - ("" + answer).indexOf(".") - 1 > 6) {
                vm.result = "" + new BigDecimal(String.valueOf(answer)).divide(BigDecimal.ONE, new MathContext(8));
            } else {
                vm.result = "" + answer;
            }
            // The expression drops to size 30 and "=result" takes the large size 50.
            vm.mainDisplay.setValue(new DisplayText(vm.expression, 30));
            vm.equalDisplay.setValue(new DisplayText("=" + vm.result, 50));
            vm.hasResult = true;
        }
        // A following digit or point starts over, while a following operator continues from
        // result.
        vm.justEvaluated = true;
        vm.publishHistory();
    }

    private void pressCancel(View v) { mViewModel.clear(); }

    /**
     * After an evaluation, delete clears everything. Otherwise it removes the last character, and
     * on a single character it clears instead of leaving an empty string.
     */
    private void pressDel(View v) {
        CalViewModel vm = mViewModel;
        if (vm.justEvaluated) {
            vm.clear();
        } else if (vm.expression.length() > 1) {
            char lastChar = vm.expression.charAt(vm.expression.length() - 1);
            if (lastChar == '+' || lastChar == '-' || lastChar == '×' || lastChar == '÷') {
                // pressPoint works out decimalEntered again from the expression on every press.
                vm.decimalEntered = true;
            }
            vm.expression = vm.expression.substring(0, vm.expression.length() - 1);
            vm.mainDisplay.setValue(new DisplayText(vm.expression, 50));
        } else {
            vm.clear();
        }
        // clear does not reset hasResult, so a result that has not yet been published still
        // reaches the history here.
        vm.publishHistory();
    }

    private void pressAc(View v) { mViewModel.clear(); }

    /**
     * Getters marked NonNull must return a view for initView to bind. Those marked Nullable may
     * return null, and that view is then skipped.
     */
    @NonNull
    public abstract View getAc();

    @Nullable
    public abstract View getChange();

    @NonNull
    public abstract View getDel();

    @NonNull
    public abstract TextView getNum0();

    @NonNull
    public abstract TextView getNum1();

    @NonNull
    public abstract TextView getNum2();

    @NonNull
    public abstract TextView getNum3();

    @NonNull
    public abstract TextView getNum4();

    @NonNull
    public abstract TextView getNum5();

    @NonNull
    public abstract TextView getNum6();

    @NonNull
    public abstract TextView getNum7();

    @NonNull
    public abstract TextView getNum8();

    @NonNull
    public abstract TextView getNum9();

    @NonNull
    public abstract TextView getPoint();

    @NonNull
    public abstract TextView getAdd();

    @NonNull
    public abstract TextView getSub();

    @NonNull
    public abstract TextView getMulti();

    @NonNull
    public abstract TextView getDivide();

    @NonNull
    public abstract TextView getEqualSign();

    @NonNull
    public abstract TextView getFuncView();

    @NonNull
    public abstract TextView getEqualExpressionView();

    @Nullable
    public abstract TextView getHistoryView();

    @Override
    public void initObserve() {
        super.initObserve();
        // Observing with the view lifecycle owner stops updates once the fragment's view is
        // destroyed and delivers the latest value when it is recreated.
        mViewModel.mainDisplay.observe(getViewLifecycleOwner(), this::observeMainDisplay);
        mViewModel.equalDisplay.observe(getViewLifecycleOwner(), this::observeEqualSign);
        mViewModel.historyDisplay.observe(getViewLifecycleOwner(), this::observeHistory);
    }

    /**
     * Both the Change button and AC clear the calculator.
     */
    @Override
    public void initView() {
        setViewClickListener(getNum0(), this::pressNum0);
        setViewClickListener(getNum1(), this::pressNum1);
        setViewClickListener(getNum2(), this::pressNum2);
        setViewClickListener(getNum3(), this::pressNum3);
        setViewClickListener(getNum4(), this::pressNum4);
        setViewClickListener(getNum5(), this::pressNum5);
        setViewClickListener(getNum6(), this::pressNum6);
        setViewClickListener(getNum7(), this::pressNum7);
        setViewClickListener(getNum8(), this::pressNum8);
        setViewClickListener(getNum9(), this::pressNum9);
        setViewClickListener(getPoint(), this::pressPoint);
        setViewClickListener(getAdd(), this::pressAdd);
        setViewClickListener(getSub(), this::pressSub);
        setViewClickListener(getMulti(), this::pressMultiply);
        setViewClickListener(getDivide(), this::pressDivide);
        setViewClickListener(getEqualSign(), this::pressEqual);
        setViewClickListener(getAc(), this::pressAc);
        setViewClickListener(getDel(), this::pressDel);
        setViewClickListener(getChange(), this::pressCancel);
    }

    @Override
    public CalViewModel initViewModel() {
        // Scoping to this fragment keeps one CalViewModel, with its expression and stacks, across
        // configuration changes.
        return new ViewModelProvider(this).get(CalViewModel.class);
    }
}
