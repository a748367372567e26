package com.valtaza.calculator.mortgage.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The inputs of one loan calculation, handed from the input page to the result page.
 * Amounts are in units of 10000 (0 means that loan is absent), rates are annual percents.
 */
public class LoanModel implements Parcelable {

    /**
     * 0: equal instalments; 1: equal principal.
     */
    public int repayType;
    /**
     * In units of 10000, so 50 means 500000; 0 leaves this part of the loan out.
     */
    public float commercialAmount;
    public float fundAmount;
    public float commercialRate;
    public float fundRate;
    /**
     * The term in years; the term list starts on its last entry, 30.
     */
    public int years = 30;

    /**
     * Empty constructor for a fresh input page, with the term set to 30 years.
     */
    public LoanModel() {
    }

    protected LoanModel(Parcel in) {
        // Must read the fields in exactly the order writeToParcel writes them. A new field goes
        // into the same place in both methods.
        repayType = in.readInt();
        commercialAmount = in.readFloat();
        fundAmount = in.readFloat();
        commercialRate = in.readFloat();
        fundRate = in.readFloat();
        years = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(repayType);
        dest.writeFloat(commercialAmount);
        dest.writeFloat(fundAmount);
        dest.writeFloat(commercialRate);
        dest.writeFloat(fundRate);
        dest.writeInt(years);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0.
        return 0;
    }

    /**
     * Parcelable needs this public static field named CREATOR to rebuild the model.
     */
    public static final Creator<LoanModel> CREATOR = new Creator<LoanModel>() {
        @Override
        public LoanModel createFromParcel(Parcel in) {
            return new LoanModel(in);
        }

        @Override
        public LoanModel[] newArray(int size) {
            return new LoanModel[size];
        }
    };
}
