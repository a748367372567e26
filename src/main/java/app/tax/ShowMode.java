package app.tax;

/**
 * Which income-tax pages the tax calculator shows.
 */
public enum ShowMode {
    /**
     * Compared by constant, so renaming one changes every page that tests it.
     */
    SALARY_ONLY, YEAR_END_AWARD_ONLY, REMUNERATION_ONLY, ALL
}
