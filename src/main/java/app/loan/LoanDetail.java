/*
 * Plain holder of three strings: a title, a payment and an interest.
 */
package app.loan;

public final class LoanDetail {

    public String title;

    public String pay;

    public String interest;

}
