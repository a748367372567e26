/*
 * View model that holds the calculator's input state and the LiveData streams the fragment shows.
 * The constructor sizes the evaluation stacks inside evalState, and the fragment later rebuilds
 * them at the same sizes on each evaluation. appendDigit, appendOperator and clear change the
 * expression and then republish the main and equal displays. publishHistory sends an
 * "expression=result" entry only once per result.
 */
package com.valtaza.calculator.general;

import collection.ArrayStack;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import evaluation.ExpressionState;

import display.DisplayText;

import stark.common.basic.lifecycle.BaseViewModel;

public class CalViewModel extends BaseViewModel {
    public final MutableLiveData<DisplayText> mainDisplay     = new MutableLiveData<>();
    public final MutableLiveData<DisplayText> equalDisplay    = new MutableLiveData<>();
    public final MutableLiveData<DisplayText> historyDisplay  = new MutableLiveData<>();

    public String expression = "";
    public String result = "";
    public boolean hasResult = false;
    public boolean justEvaluated = false;
    public boolean decimalEntered = false;

    public final ExpressionState evalState = new ExpressionState();

    public CalViewModel() {
        ArrayStack postfix = new ArrayStack(0);
        postfix.items = new String[60];
        postfix.size = 0;
        evalState.postfix = postfix;

        ArrayStack opStack = new ArrayStack(0);
        opStack.items = new char[20];
        opStack.size = 0;
        evalState.opStack = opStack;

        ArrayStack valueStack = new ArrayStack(0);
        valueStack.items = new double[60];
        valueStack.size = 0;
        evalState.valueStack = valueStack;
    }

    /**
     * Only the final character is checked, so "2+" becomes "2" while "-5.0" is returned unchanged.
     * Null or empty input is returned as is.
     */
    public static String removeTrailingOperator(String s) {
        if (TextUtils.isEmpty(s)) return s;
        String last = s.substring(s.length() - 1);
        if (last.equals("+") || last.equals("-") || last.equals("×") || last.equals("÷")) {
            return s.substring(0, s.length() - 1);
        }
        return s;
    }

    public final void appendDigit(String digit) {
        if (justEvaluated) {
            expression = "";
            result = "";
            justEvaluated = false;
        }
        // A lone "0" is replaced, so "0" then "5" gives "5" rather than "05".
        if (expression.equals("0")) {
            expression = digit;
        } else {
            expression = expression + digit;
        }
        mainDisplay.setValue(new DisplayText(expression, 50));
        equalDisplay.setValue(new DisplayText("=", 0));
        publishHistory();
    }

    /**
     * A new operator always ends the current number, so decimalEntered is reset for the next one.
     */
    public final void appendOperator(String op) {
        decimalEntered = false;
        if (justEvaluated) {
            if (!TextUtils.isEmpty(result)) {
                // After an evaluation, the result is carried forward: result "14.0" and "+" give
                // "14.0+". A negative result gives an expression with a leading '-'.
                expression = removeTrailingOperator(result) + op;
            }
            justEvaluated = false;
        } else if (!TextUtils.isEmpty(expression)) {
            // Pressing a second operator replaces the first, for example "2+" then "×" gives "2×".
            expression = removeTrailingOperator(expression) + op;
        }
        mainDisplay.setValue(new DisplayText(expression, 50));
        equalDisplay.setValue(new DisplayText("=", 0));
        publishHistory();
    }

    public final void clear() {
        expression = "";
        result = "";
        decimalEntered = false;
        justEvaluated = false;
        mainDisplay.setValue(new DisplayText("", 0));
        equalDisplay.setValue(new DisplayText("", 0));
    }

    public final void publishHistory() {
        // hasResult is cleared after sending, so repeated calls do not add the same entry again.
        if (hasResult) {
            String entry = expression + "=" + result;
            hasResult = false;
            historyDisplay.setValue(new DisplayText(entry, 30));
        }
    }
}
