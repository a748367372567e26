package app.loan;

/**
 * Holder of three display strings; every field starts null.
 */
public final class LoanDetail {

    public String labelText;

    public String hintText;

    public String valueText;

}
