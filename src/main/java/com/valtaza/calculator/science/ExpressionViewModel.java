/*
 * Turns calculator key presses into a token list, shows the joined text through LiveData, and on
 * "=" parses the tokens by recursive descent. It then formats the value, speaks it and stores it
 * as a history row. handleClickCalKey is the entry point for every key: startAfterResult first
 * decides whether a finished calculation is continued or dropped, then digit, function and other
 * keys go to the append helpers, which keep the list in a shape the parser accepts. mFinished,
 * mLastResult and mMemory carry state between presses. The parse cursor mPos is shared by all
 * parse methods and reset at the start of each evaluate.
 */
package com.valtaza.calculator.science;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.calc.db.CalFuncKeyOrdinalMap;
import app.calc.db.CalNumKeyOrdinalMap;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.sound.BaseSpeaker;

/**
 * Builds the expression from key presses and evaluates it on "=". Shared by the simple and the
 * scientific calculator of one activity.
 * <p>
 * The expression is kept as a list of tokens: numbers, the constants π and e, the operators
 * + - × ÷ ^, the postfix signs % ! ⁻¹, brackets and function openers such as "sin(". A "-" where
 * no left operand stands is a sign. Precedence, lowest first: + -, × ÷, sign, ^ (right to left),
 * postfix signs. Brackets left open are closed at the end.
 */
public class ExpressionViewModel extends ViewModel {
    /**
     * When evaluation throws, onEqual puts this text in the result LiveData in place of a number
     * and speaks it.
     */
    public static final String ERROR_TEXT = "表达式错误";

    private static final String ADD = "+";
    private static final String MINUS = "-";
    private static final String MULTIPLY = "×";
    private static final String DIVIDE = "÷";
    private static final String POWER = "^";
    private static final String PERCENT = "%";
    private static final String FACTORIAL = "!";
    private static final String RECIPROCAL = "⁻¹";
    private static final String LEFT = "(";
    private static final String RIGHT = ")";
    private static final String PI = "π";
    private static final String E = "e";
    /**
     * Function openers end with "(", so openBrackets counts them as open brackets and parsePrimary
     * treats any token ending in "(" as a call whose argument runs to the matching ")".
     */
    private static final String SQRT = "√(";
    private static final String SIN = "sin(";
    private static final String COS = "cos(";
    private static final String TAN = "tan(";
    private static final String ASIN = "sin⁻¹(";
    private static final String ACOS = "cos⁻¹(";
    private static final String ATAN = "tan⁻¹(";
    private static final String LN = "ln(";
    private static final String LOG = "log(";

    /**
     * Joined token text, refreshed after every key that edits the expression.
     */
    private final MutableLiveData<String> mContentLiveData = new MutableLiveData<>("");
    /**
     * Result text: a formatted number, ERROR_TEXT, or empty while an expression is being edited.
     */
    private final MutableLiveData<String> mCalRetLiveData = new MutableLiveData<>("");
    /**
     * INV mode: when true, the function keys append the inverse openers, and ln and log become e^(
     * and 10^(.
     */
    private final MutableLiveData<Boolean> mInverseLiveData = new MutableLiveData<>(false);
    /**
     * When true, angles go in and come out in radians; otherwise toRadians and fromRadians convert
     * from and to degrees.
     */
    private final MutableLiveData<Boolean> mRadLiveData = new MutableLiveData<>(false);

    /**
     * Tokens in input order. A number is one token that grows digit by digit, and a negative
     * result is stored as a "-" sign followed by its digits.
     */
    private final List<String> mTokens = new ArrayList<>();
    // true right after "=": the next number starts a new expression, the next operator continues
    // from the result (mLastResult, null after an error).
    private boolean mFinished;
    private String mLastResult;
    /**
     * Changed by M+ and M- using the current expression; only MC resets it, and CLEAR leaves it
     * alone.
     */
    private double mMemory;
    private BaseSpeaker mSpeaker;

    public LiveData<String> getContentLiveData() {
        return mContentLiveData;
    }

    public LiveData<String> getCalRetLiveData() {
        return mCalRetLiveData;
    }

    public LiveData<Boolean> getInverseLiveData() {
        return mInverseLiveData;
    }

    public LiveData<Boolean> getRadLiveData() {
        return mRadLiveData;
    }

    public void setSpeaker(BaseSpeaker speaker) {
        mSpeaker = speaker;
    }

    public BaseSpeaker getSpeaker() {
        return mSpeaker;
    }

    public void handleClickCalKey(CalKey key) {
        // EQUAL is not spoken here because onEqual speaks it together with the result.
        if (key == CalKey.EQUAL) {
            onEqual();
            return;
        }
        speak(key.speech);
        // Runs before the key is applied, so an operator key already sees the previous result
        // restored as tokens.
        if (mFinished) {
            startAfterResult(key);
        }
        // A non-zero entry in this table marks a digit key and holds the digit plus one, so an
        // entry of 8 appends "7". A zero sends the key on to the function table.
        int digit = CalNumKeyOrdinalMap.$SwitchMap$com$stark$calculator$science$CalKey[key.ordinal()];
        if (digit != 0) {
            appendDigit(String.valueOf(digit - 1));
        } else {
            // These branches append the logarithm and trigonometric openers. With INV on, ln
            // becomes e^( and log becomes 10^(, built from an operand, "^" and "(" so that
            // parsePower handles them.
            switch (CalFuncKeyOrdinalMap.$SwitchMap$com$stark$calculator$science$CalKey[key.ordinal()]) {
                case 1:
                    if (isInverse()) {
                        appendOperand(E);
                        mTokens.add(POWER);
                        mTokens.add(LEFT);
                    } else {
                        appendOperand(LN);
                    }
                    break;
                case 2:
                    if (isInverse()) {
                        appendOperand("10");
                        mTokens.add(POWER);
                        mTokens.add(LEFT);
                    } else {
                        appendOperand(LOG);
                    }
                    break;
                case 3:
                    appendOperand(isInverse() ? ASIN : SIN);
                    break;
                case 4:
                    appendOperand(isInverse() ? ACOS : COS);
                    break;
                case 5:
                    appendOperand(isInverse() ? ATAN : TAN);
                    break;
                // handleOtherKey refreshes the content itself and skips that for mode and memory
                // keys, hence the return.
                default:
                    handleOtherKey(key);
                    return;
            }
        }
        updateContent();
    }

    private void handleOtherKey(CalKey key) {
        switch (key) {
            case DOT:
                appendDot();
                break;
            case ADD:
                appendOperator(ADD);
                break;
            case MULTIPLY:
                appendOperator(MULTIPLY);
                break;
            case DIVIDE:
                appendOperator(DIVIDE);
                break;
            case XY:
                appendOperator(POWER);
                break;
            case MINUS:
                appendMinus();
                break;
            case PERCENT:
                appendPostfix(PERCENT);
                break;
            case FACTORIAL:
                appendPostfix(FACTORIAL);
                break;
            case RECIPROCAL:
                appendPostfix(RECIPROCAL);
                break;
            case LEFT_BRACKET:
                appendOperand(LEFT);
                break;
            case RIGHT_BRACKET:
                // A ")" is added only after an operand and while some opener is unmatched, so a
                // stray ")" or an empty "()" is not added.
                if (endsWithOperand() && openBrackets() > 0) {
                    mTokens.add(RIGHT);
                }
                break;
            case SQUARE_ROOT:
                appendOperand(SQRT);
                break;
            case PI:
                appendOperand(PI);
                break;
            case E:
                appendOperand(E);
                break;
            case INV:
                // Mode toggles change no tokens, so the content is not refreshed; the next
                // evaluation reads the new mode.
                mInverseLiveData.setValue(!isInverse());
                return;
            case RAD:
                mRadLiveData.setValue(!isRad());
                return;
            case CLEAR:
                // Clears the expression and the result; the memory and the INV and RAD modes are
                // kept.
                mTokens.clear();
                mCalRetLiveData.setValue("");
                break;
            case DEL:
                deleteLast();
                break;
            case MC:
                mMemory = 0;
                return;
            case M_ADD:
            case M_MINUS:
                // Evaluates the expression on screen without finishing it, and an invalid one
                // leaves memory unchanged. Example: memory 5, expression 2×3, then M- gives -1.
                try {
                    double value = evaluate();
                    mMemory += key == CalKey.M_ADD ? value : -value;
                } catch (ArithmeticException e) {
                    // Nothing to store from an invalid expression.
                }
                return;
            default:
                return;
        }
        updateContent();
    }

    /**
     * After "=", a key that starts an operand begins a new expression; an operator or postfix sign
     * goes on from the result (after an error it begins a new one too). Mode and memory keys leave
     * the finished calculation as it is.
     */
    private void startAfterResult(CalKey key) {
        switch (key) {
            case INV:
            case RAD:
            case MC:
            case M_ADD:
            case M_MINUS:
                return;
            case ADD:
            case MINUS:
            case MULTIPLY:
            case DIVIDE:
            case XY:
            case PERCENT:
            case FACTORIAL:
            case RECIPROCAL:
                // The result is turned back into tokens so the operator applies to it: after 7-10
                // shows -3, "×" gives the tokens "-", "3", "×". The sign is split off because
                // isNumber only accepts tokens that start with a digit or a dot.
                mTokens.clear();
                if (mLastResult == null) {
                    // nothing to go on from after an error
                } else if (mLastResult.startsWith(MINUS)) {
                    mTokens.add(MINUS);
                    mTokens.add(mLastResult.substring(1));
                } else {
                    mTokens.add(mLastResult);
                }
                mCalRetLiveData.setValue("");
                break;
            case DEL:
                // edits the finished expression, e.g. to mend the one that gave an error
                break;
            // Digits, constants, functions, brackets, CLEAR and the other keys start over from an
            // empty expression.
            default:
                mTokens.clear();
                mCalRetLiveData.setValue("");
                break;
        }
        // Mode and memory keys return before this line, so after them the next key still sees the
        // finished state.
        mFinished = false;
    }

    private void onEqual() {
        // A second "=" has nothing new to compute or save.
        if (mTokens.isEmpty() || mFinished) {
            return;
        }
        // The text is taken before evaluation, so the history row shows the expression with any
        // open brackets left as typed.
        String expression = joinTokens();
        try {
            String result = format(evaluate());
            mCalRetLiveData.setValue(result);
            mLastResult = result;
            mFinished = true;
            speak(CalKey.EQUAL.speech + result);
            CalRecord record = new CalRecord();
            record.expression = expression;
            record.ret = result;
            record.time = System.currentTimeMillis();
            // A row is stored only for a successful result. The insert runs on this thread, which
            // works because CalDbManager's database allows main-thread queries.
            CalDbManager.instance().calRecordDao().insert(record);
        } catch (ArithmeticException e) {
            // With mLastResult null, an operator pressed next starts a new expression instead of
            // continuing.
            mCalRetLiveData.setValue(ERROR_TEXT);
            mLastResult = null;
            mFinished = true;
            speak(ERROR_TEXT);
        }
    }

    private void speak(String text) {
        // Speech is skipped while no speaker has been set.
        if (mSpeaker != null) {
            mSpeaker.speak(text);
        }
    }

    private boolean isInverse() {
        return Boolean.TRUE.equals(mInverseLiveData.getValue());
    }

    private boolean isRad() {
        return Boolean.TRUE.equals(mRadLiveData.getValue());
    }

    private String last() {
        return mTokens.isEmpty() ? null : mTokens.get(mTokens.size() - 1);
    }

    private static boolean isNumber(String token) {
        // Numbers start with a digit or a dot. Formatted results such as 1E+15 also pass, and
        // Double.parseDouble reads them.
        return token != null && !token.isEmpty() && (Character.isDigit(token.charAt(0)) || token.charAt(0) == '.');
    }

    private static boolean isBinaryOperator(String token) {
        return ADD.equals(token) || MINUS.equals(token) || MULTIPLY.equals(token) || DIVIDE.equals(token) || POWER.equals(token);
    }

    private static boolean isPostfix(String token) {
        return PERCENT.equals(token) || FACTORIAL.equals(token) || RECIPROCAL.equals(token);
    }

    /**
     * True when the expression so far ends with something that can be a left operand.
     */
    private boolean endsWithOperand() {
        String last = last();
        // Postfix signs and ")" count as operand ends, so 5! or (2) can take an operator; a bare
        // "(" or an operator cannot.
        return isNumber(last) || PI.equals(last) || E.equals(last) || RIGHT.equals(last) || isPostfix(last);
    }

    private int openBrackets() {
        // Counts every token ending in "(", function openers included, minus each ")": sin(, (, 2,
        // ) gives 1.
        int open = 0;
        for (String token : mTokens) {
            if (token.endsWith(LEFT)) {
                open++;
            } else if (RIGHT.equals(token)) {
                open--;
            }
        }
        return open;
    }

    private void appendDigit(String digit) {
        String last = last();
        if (isNumber(last)) {
            // A lone "0" is replaced instead of extended, so 0 then 5 gives 5, while 0. then 5
            // gives 0.5.
            mTokens.set(mTokens.size() - 1, "0".equals(last) ? digit : last + digit);
        } else {
            appendOperand(digit);
        }
    }

    private void appendDot() {
        String last = last();
        if (isNumber(last)) {
            if (!last.contains(".")) {
                mTokens.set(mTokens.size() - 1, last + ".");
            }
        } else {
            // A dot with no number before it starts a number as "0.", joined with "×" after an
            // operand such as π.
            appendOperand("0.");
        }
    }

    /**
     * A new operand right after another one is joined to it with "×", as in 2π.
     */
    private void appendOperand(String token) {
        // Implicit multiplication: 2 then π gives 2×π, ) then ( gives )×(, and 5! then 3 gives
        // 5!×3.
        if (endsWithOperand()) {
            mTokens.add(MULTIPLY);
        }
        mTokens.add(token);
    }

    private void appendOperator(String operator) {
        String last = last();
        // A new operator replaces the trailing one. With 2×- (a sign after ×) and then +, both are
        // removed and + follows the 2, giving 2+. On an empty list or after "(", nothing counts as
        // a left operand and the key is dropped.
        if (isBinaryOperator(last)) {
            mTokens.remove(mTokens.size() - 1);
            // A sign after another operator goes along with it.
            if (isBinaryOperator(last())) {
                mTokens.remove(mTokens.size() - 1);
            }
            if (endsWithOperand()) {
                mTokens.add(operator);
            }
        } else if (endsWithOperand()) {
            mTokens.add(operator);
        }
    }

    private void appendMinus() {
        String last = last();
        // After + or -, the minus replaces it, so 2+ then - gives 2-. After ×, ÷, ^, ( or at the
        // start it is added as a sign, so 2×-3 evaluates to -6.
        if (ADD.equals(last) || MINUS.equals(last)) {
            mTokens.set(mTokens.size() - 1, MINUS);
        } else {
            mTokens.add(MINUS);
        }
    }

    private void appendPostfix(String sign) {
        if (endsWithOperand()) {
            mTokens.add(sign);
        }
    }

    private void deleteLast() {
        String last = last();
        if (last == null) {
            return;
        }
        // A number loses one character at a time (12. becomes 12); any other token, such as sin(,
        // is removed as a whole.
        if (isNumber(last) && last.length() > 1) {
            mTokens.set(mTokens.size() - 1, last.substring(0, last.length() - 1));
        } else {
            mTokens.remove(mTokens.size() - 1);
        }
    }

    private String joinTokens() {
        StringBuilder builder = new StringBuilder();
        for (String token : mTokens) {
            builder.append(token);
        }
        return builder.toString();
    }

    private void updateContent() {
        mContentLiveData.setValue(joinTokens());
    }

    /**
     * Shows at most 12 significant digits; very large or small values in E notation.
     */
    public static String format(double value) {
        if (value == 0) {
            return "0";
        }
        // new BigDecimal takes the exact binary value, and rounding it to 12 digits removes the
        // noise: 0.1+0.2 shows 0.3, not 0.30000000000000004.
        BigDecimal decimal = new BigDecimal(value).round(new MathContext(12)).stripTrailingZeros();
        // The decimal exponent of the leading digit: 12345 has precision 5 and scale 0, so 4;
        // 0.001 has precision 1 and scale 3, so -3.
        int exponent = decimal.precision() - decimal.scale() - 1;
        // From 1E+15 upward and below 1E-9, the E form is used, so 1e-10 shows as 1E-10; values in
        // between show as plain digits.
        if (exponent >= 15 || exponent < -9) {
            return decimal.toString();
        }
        return decimal.toPlainString();
    }

    // ---- evaluation: recursive descent over mTokens; any fault throws ArithmeticException ----

    private int mPos;

    private double evaluate() {
        mPos = 0;
        double value = parseSum();
        // Tokens left unparsed after a complete sum make the whole expression invalid.
        if (mPos != mTokens.size()) {
            throw new ArithmeticException("unexpected " + mTokens.get(mPos));
        }
        return check(value);
    }

    private String peek() {
        return mPos < mTokens.size() ? mTokens.get(mPos) : null;
    }

    private double parseSum() {
        double value = parseProduct();
        // Works left to right, so 8-3-2 is (8-3)-2 = 3.
        while (ADD.equals(peek()) || MINUS.equals(peek())) {
            String operator = mTokens.get(mPos++);
            double right = parseProduct();
            value = ADD.equals(operator) ? value + right : value - right;
        }
        return value;
    }

    private double parseProduct() {
        double value = parseSign();
        while (MULTIPLY.equals(peek()) || DIVIDE.equals(peek())) {
            String operator = mTokens.get(mPos++);
            double right = parseSign();
            if (MULTIPLY.equals(operator)) {
                value = value * right;
            } else {
                // A zero divisor is an error rather than an infinite value.
                if (right == 0) {
                    throw new ArithmeticException("division by zero");
                }
                value = value / right;
            }
        }
        return value;
    }

    private double parseSign() {
        // A sign binds more loosely than ^ and the postfix signs: -2^2 is -(2^2) = -4.
        if (MINUS.equals(peek())) {
            mPos++;
            return -parseSign();
        }
        return parsePower();
    }

    private double parsePower() {
        double base = parsePostfix();
        // The exponent is read by parseSign, which reaches parsePower again, so powers group right
        // to left: 2^3^2 = 2^9 = 512, and 2^-1 = 0.5.
        if (POWER.equals(peek())) {
            mPos++;
            return check(Math.pow(base, parseSign()));
        }
        return base;
    }

    private double parsePostfix() {
        double value = parsePrimary();
        // Postfix signs apply left to right to the value before them: 5!% is 120/100 = 1.2. Also,
        // 50+10% is 50.1, since % only divides by 100.
        while (isPostfix(peek())) {
            String sign = mTokens.get(mPos++);
            if (PERCENT.equals(sign)) {
                value = value / 100;
            } else if (FACTORIAL.equals(sign)) {
                value = factorial(value);
            } else {
                if (value == 0) {
                    throw new ArithmeticException("division by zero");
                }
                value = 1 / value;
            }
        }
        return value;
    }

    private double parsePrimary() {
        String token = peek();
        if (token == null) {
            throw new ArithmeticException("operand missing");
        }
        mPos++;
        if (isNumber(token)) {
            return Double.parseDouble(token);
        }
        if (PI.equals(token)) {
            return Math.PI;
        }
        if (E.equals(token)) {
            return Math.E;
        }
        // Any other token here, such as an operator with no operand before it, is an error.
        if (!token.endsWith(LEFT)) {
            throw new ArithmeticException("unexpected " + token);
        }
        // The argument is a full sum, so sin(30+60) passes 90 to the function.
        double argument = parseSum();
        // A bracket left open at the end of the expression counts as closed.
        if (RIGHT.equals(peek())) {
            mPos++;
        } else if (peek() != null) {
            throw new ArithmeticException("unexpected " + peek());
        }
        // check turns NaN results into an error; sin⁻¹(2) is one example.
        return check(applyFunction(token, argument));
    }

    private double applyFunction(String function, double x) {
        switch (function) {
            // A bare bracket is an opener whose function returns its argument unchanged.
            case LEFT:
                return x;
            case SQRT:
                if (x < 0) {
                    throw new ArithmeticException("negative root");
                }
                return Math.sqrt(x);
            case SIN:
                return snap(Math.sin(toRadians(x)));
            case COS:
                return snap(Math.cos(toRadians(x)));
            case TAN:
                // The cosine is snapped first, so tan 90°, or tan(π÷2) in RAD mode, hits the zero
                // test instead of returning a huge number.
                double cos = snap(Math.cos(toRadians(x)));
                if (cos == 0) {
                    throw new ArithmeticException("tan undefined");
                }
                return snap(Math.sin(toRadians(x))) / cos;
            case ASIN:
                // Results come back in degrees unless RAD is on: sin⁻¹(0.5) shows 30 once
                // formatted.
                return fromRadians(Math.asin(x));
            case ACOS:
                return fromRadians(Math.acos(x));
            case ATAN:
                return fromRadians(Math.atan(x));
            case LN:
                if (x <= 0) {
                    throw new ArithmeticException("log of non-positive");
                }
                return Math.log(x);
            case LOG:
                if (x <= 0) {
                    throw new ArithmeticException("log of non-positive");
                }
                return Math.log10(x);
            default:
                throw new ArithmeticException("unknown " + function);
        }
    }

    private double toRadians(double angle) {
        return isRad() ? angle : Math.toRadians(angle);
    }

    private double fromRadians(double angle) {
        return isRad() ? angle : Math.toDegrees(angle);
    }

    /**
     * Rounding noise of the trigonometric functions, such as cos 90° = 6e-17, becomes 0.
     */
    private static double snap(double value) {
        return Math.abs(value) < 1e-12 ? 0 : value;
    }

    private static double factorial(double n) {
        // Only whole numbers from 0 to 170 are accepted, since 171! exceeds the double range. 0!
        // and 1! skip the loop and give 1.
        if (n < 0 || n > 170 || n != Math.rint(n)) {
            throw new ArithmeticException("factorial of " + n);
        }
        double result = 1;
        for (int i = 2; i <= n; i++) {
            result *= i;
        }
        return result;
    }

    private static double check(double value) {
        // Applied to function results, to powers and to the final value, so NaN or Infinity from
        // any of these steps becomes an ArithmeticException.
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new ArithmeticException("not a number");
        }
        return value;
    }
}
