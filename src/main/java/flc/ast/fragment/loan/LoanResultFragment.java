/*
 * Shows the repayment results for the LoanModel passed under "data", with the first year number
 * under START_YEAR. initView reads the arguments and binds the grid adapter, and initData then
 * relies on both. initData calls calculateResult once for the non-zero part, or twice when both
 * parts are set, and each call adds into the running total fields. It then shows the totals and
 * fills one row per year through calculateYearlyDetails. Amounts are in units of 10000 and rates
 * are annual percentages: the formulas work in base units, and the totals are divided back by
 * 10000.
 */
package flc.ast.fragment.loan;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.valtaza.calculator.mortgage.model.LoanModel;

import app.loan.LoanDetail;

import flc.ast.R;
import flc.ast.adapter.StkBaseAdapter;
import flc.ast.databinding.FragmentLoanResultBinding;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

import stark.common.basic.base.BaseNoModelFragment;

public class LoanResultFragment extends BaseNoModelFragment<FragmentLoanResultBinding>
{
    public static final String START_YEAR = "start_year";
    private LoanModel mLoanModel;
    private StkBaseAdapter<LoanDetail> mDetailsAdapter;
    /**
     * Running totals that each calculateResult call adds to. They start at zero and are never
     * reset. The monthly fields stay in base units, while the totals are in units of 10000.
     */
    private float mTotalLoans;
    private double mTotalPayMoney;
    private double mTotalInterestMoney;
    private double mMonthlyRepaymentAmount;
    private double mFirstMonthRepayment;
    private double mDecreaseEveryMonth;
    private int mStartYear;

    @Override
    public int onCreate()
    {
        return R.layout.fragment_loan_result;
    }

    @Override
    public void initData()
    {
        // If both amounts are zero, this fund branch runs with a zero amount.
        if (mLoanModel.commercialAmount == 0)
        {
            calculateResult(mLoanModel.fundAmount, mLoanModel.fundRate, mLoanModel.years);
        } else if (mLoanModel.fundAmount == 0)
        {
            calculateResult(mLoanModel.commercialAmount, mLoanModel.commercialRate, mLoanModel.years);
        } else
        {
            calculateResult(mLoanModel.fundAmount, mLoanModel.fundRate, mLoanModel.years);
            calculateResult(mLoanModel.commercialAmount, mLoanModel.commercialRate, mLoanModel.years);
        }
        mDataBinding.tvLoanCount.setText(getString(R.string.over_years_loan, mLoanModel.years));
        // Locale.CHINA gives a dot as the decimal mark, and each total is shown to three places in
        // units of 10000.
        mDataBinding.tvTotalLoans.setText(String.format(Locale.CHINA, "%.3f", mTotalLoans));
        mDataBinding.tvTotalInterest.setText(String.format(Locale.CHINA, "%.3f", mTotalInterestMoney));
        mDataBinding.tvTotalPay.setText(String.format(Locale.CHINA, "%.3f", mTotalPayMoney));
        // Type 0 shows the single fixed monthly payment. Any other type shows the first month's
        // payment and the monthly decrease.
        if (mLoanModel.repayType == 0)
        {
            mDataBinding.tvRepayment.setText(getString(R.string.month_repaymemt, mMonthlyRepaymentAmount));
        } else
        {
            mDataBinding.tvRepayment.setText(getString(R.string.repayment_month_txt, mFirstMonthRepayment, mDecreaseEveryMonth));
        }
        calculateYearlyDetails(mLoanModel);
    }

    @Override
    public void initView()
    {
        Bundle bundle = getArguments();
        if (bundle != null)
        {
            mLoanModel = (LoanModel) bundle.getParcelable("data");
            mStartYear = bundle.getInt(START_YEAR);
        }
        mDetailsAdapter = StkBaseAdapter.bindGridAdapter(mDataBinding.recyclerView, R.layout.item_loan_detail);
    }

    /**
     * Returns one row per year, holding [total paid, interest paid]. loanYear is the annual rate
     * as a fraction. For the annuity, M = P·r·b/(b−1) with b = (1+r)^n. For example, P 100000 at
     * 0.06 over 1 year gives r 0.005, b ≈ 1.0617 and M ≈ 8606.64. The inner loop stops at
     * repayMonths and at the end of the year.
     */
    private double[][] calculateYearlyAmounts(double loanAmount, double loanYear, int loanPeriod, int payPrincipalWay)
    {
        double monthlyRate = loanYear / 12;
        int repayMonths = loanPeriod * 12;
        double[][] loanPays = new double[loanPeriod][2];
        if (payPrincipalWay == 0)
        {
            double base = Math.pow(1 + monthlyRate, repayMonths);
            double monthlyPay = loanAmount * monthlyRate * base / (base - 1);
            for (int i = 0; i < loanPeriod; i++)
            {
                double yearPay = 0, yearInterest = 0;
                for (int j = 12 * i; j < 12 * (i + 1) && j < repayMonths; j++)
                {
                    double mbase = Math.pow(1 + monthlyRate, j);
                    // This is the closed-form balance before month j: P(1+r)^j − M((1+r)^j − 1)/r.
                    // It is clamped at zero so rounding near the end cannot produce negative
                    // interest.
                    double leftLoanAmount = loanAmount * mbase - (mbase - 1) * monthlyPay / monthlyRate;
                    if (leftLoanAmount < 0)
                    {
                        leftLoanAmount = 0;
                    }
                    double monthLx = monthlyRate * leftLoanAmount;
                    // Paid minus interest plus interest adds up to the full monthly payment M each
                    // month.
                    yearPay += monthlyPay - monthLx + monthLx;
                    yearInterest += monthLx;
                }
                loanPays[i][0] = yearPay;
                loanPays[i][1] = yearInterest;
            }
        } else
        {
            // Each month repays P/n of principal plus interest on the balance left after j
            // payments. For example, 120000 over 12 months at r 0.005 repays 10000 a month, with
            // interest of 600 in month 0 and 550 in month 1.
            double fixedRepayPrincipal = loanAmount / repayMonths;
            for (int i = 0; i < loanPeriod; i++)
            {
                double yearInterest = 0, yearPay = 0;
                for (int j = 12 * i; j < 12 * (i + 1) && j < repayMonths; j++)
                {
                    double curInterest = (loanAmount - j * fixedRepayPrincipal) * monthlyRate;
                    yearPay += fixedRepayPrincipal + curInterest;
                    yearInterest += curInterest;
                }
                loanPays[i][0] = yearPay;
                loanPays[i][1] = yearInterest;
            }
        }
        return loanPays;
    }

    private void calculateYearlyDetails(LoanModel model)
    {
        double[][] percents1 = null;
        if (model.commercialAmount > 0)
        {
            // The amount is converted from 10000 units to base units and the rate from a
            // percentage to a fraction. Each array has model.years rows, so the loop below stays
            // in range.
            percents1 = calculateYearlyAmounts(model.commercialAmount * 10000.0, model.commercialRate / 100.0, model.years, model.repayType);
        }
        double[][] percents2 = null;
        if (model.fundAmount > 0)
        {
            percents2 = calculateYearlyAmounts(model.fundAmount * 10000.0, model.fundRate / 100.0, model.years, model.repayType);
        }
        for (int i = 0; i < model.years; i++)
        {
            double yearPay = 0, yearInterest = 0;
            if (percents1 != null)
            {
                yearPay += percents1[i][0];
                yearInterest += percents1[i][1];
            }
            if (percents2 != null)
            {
                yearPay += percents2[i][0];
                yearInterest += percents2[i][1];
            }
            String strPay = String.format(Locale.CHINA, "%.2f", yearPay);
            String strInterest = String.format(Locale.CHINA, "%.2f", yearInterest);
            // Rows are labelled from the start year upward, as start, start + 1, and so on, each
            // followed by the year string.
            String strInfo = (i + mStartYear) + getString(R.string.year);
            LoanDetail loanDetail = new LoanDetail();
            loanDetail.title = strInfo;
            loanDetail.pay = strPay;
            loanDetail.interest = strInterest;
            mDetailsAdapter.addData(loanDetail);
        }
    }

    /**
     * loan is in units of 10000 and value is an annual percentage. The monthly rate is value / 100
     * / 12, rounded up to 18 places. The annuity adds n·M / 10000 to the total paid and that total
     * minus loan to the interest. For example, loan 10 at 6% over 1 year gives M ≈ 8606.64, a
     * total of ≈ 10.328 and interest of ≈ 0.328.
     */
    @SuppressLint("DefaultLocale")
    public void calculateResult(float loan, float value, int year)
    {
        BigDecimal bigTen = new BigDecimal(100);
        BigDecimal bigDecimalTen = new BigDecimal(10000);
        BigDecimal bigTwelve = new BigDecimal(12);
        BigDecimal bigOne = new BigDecimal(1);
        BigDecimal bigTwo = new BigDecimal(2);
        BigDecimal bigWilling = new BigDecimal(value);
        BigDecimal bigRate = bigWilling.divide(bigTen).divide(bigTwelve, 18, RoundingMode.CEILING);
        // Holds the number of monthly payments, year × 12.
        int startYear = year * 12;
        BigDecimal bigYear = new BigDecimal(year).multiply(bigTwelve);
        BigDecimal principal = new BigDecimal(loan).multiply(bigDecimalTen);
        if (mLoanModel.repayType == 0)
        {
            BigDecimal monthlyInterest = principal.multiply(bigRate);
            BigDecimal growthFactor = bigRate.add(bigOne).pow(startYear);
            BigDecimal growthMinusOne = growthFactor.subtract(bigOne);
            BigDecimal monthlyPayment = monthlyInterest.multiply(growthFactor).divide(growthMinusOne, 18, RoundingMode.CEILING);
            double monthlyPay = monthlyPayment.doubleValue();
            double totalPay = startYear * monthlyPay / 10000.0;
            mMonthlyRepaymentAmount += monthlyPay;
            mTotalPayMoney += totalPay;
            mTotalInterestMoney += totalPay - loan;
        }
        // Equal principal: the first payment is P/n + P·r, each later month is lower by (P/n)·r,
        // and total interest is P·r·(n+1)/2. For example, 120000 at r 0.005 over 12 months gives a
        // first payment of 10600, a decrease of 50, and interest of 3900, shown as 0.39.
        if (mLoanModel.repayType == 1)
        {
            BigDecimal bigFirstRepayment = principal.divide(bigYear, 18, RoundingMode.CEILING);
            BigDecimal firstInterest = principal.multiply(bigRate);
            BigDecimal firstRepayment = bigFirstRepayment.add(firstInterest);
            BigDecimal monthlyDecrease = bigFirstRepayment.multiply(bigRate);
            BigDecimal totalInterest = principal.multiply(bigRate).multiply(bigYear.add(bigOne)).divide(bigTwo, 18, RoundingMode.CEILING);
            double decrease = monthlyDecrease.doubleValue();
            double firstPay = firstRepayment.doubleValue();
            double interest = totalInterest.doubleValue() / 10000.0;
            mFirstMonthRepayment += firstPay;
            mDecreaseEveryMonth += decrease;
            mTotalPayMoney += loan + interest;
            mTotalInterestMoney += interest;
        }
        // Added for every call, so a repayType other than 0 or 1 changes only the loan total.
        mTotalLoans += loan;
    }
}
