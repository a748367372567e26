package com.valtaza.calculator.science;

/**
 * Every key of the simple and scientific calculators. The layouts tag their key cells with these
 * constants; the text is what the speaker says for the key.
 */
public enum CalKey {
    /**
     * Keep the order. ExpressionViewModel looks keys up in its maps by ordinal(), so adding or
     * moving a key shifts every entry after it.
     */
    NUM_0("0"),
    NUM_1("1"),
    NUM_2("2"),
    NUM_3("3"),
    NUM_4("4"),
    NUM_5("5"),
    NUM_6("6"),
    NUM_7("7"),
    NUM_8("8"),
    NUM_9("9"),
    DOT("点"),
    ADD("加"),
    MINUS("减"),
    MULTIPLY("乘"),
    DIVIDE("除"),
    PERCENT("百分之"),
    LEFT_BRACKET("左括号"),
    RIGHT_BRACKET("右括号"),
    XY("次方"),
    SQUARE_ROOT("根号"),
    FACTORIAL("阶乘"),
    RECIPROCAL("倒数"),
    PI("派"),
    E("e"),
    SIN("sin"),
    COS("cos"),
    TAN("tan"),
    LN("ln"),
    LOG("log"),
    INV("反函数"),
    RAD("弧度"),
    CLEAR("清除"),
    DEL("删除"),
    EQUAL("等于"),
    MC("清除记忆"),
    M_ADD("记忆加"),
    M_MINUS("记忆减");

    public final String speech;

    CalKey(String speech) {
        this.speech = speech;
    }
}
