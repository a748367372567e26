/*
 * Adds the three pages to one container once, then on each tab click shows one page and hides the
 * others. A tab's tag is parsed as an integer and compared with each page's getPageType, while the
 * selected state follows view ids, so each tag and page type must agree. mPages and mTabs are
 * parallel by index.
 */
package flc.ast;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.fragment.CalculatorFragment;
import flc.ast.fragment.ConvertFragment;
import flc.ast.fragment.InstrumentFragment;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Start screen: the three tab pages (tools, calculators, convert); a tab shows the page whose
 * page type is the tab's tag.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    private final BaseNoModelFragment<?>[] mPages = {new InstrumentFragment(), new CalculatorFragment(), new ConvertFragment()};
    private final int[] mTabs = {R.id.tabTools, R.id.tabCalculator, R.id.tabConvert};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mPages.length; i++) {
            transaction.add(R.id.pageContainer, mPages[i]);
            findViewById(mTabs[i]).setOnClickListener(this);
        }
        // commitNow attaches the pages at once, so the transaction in the following onClick can
        // show and hide them. The tools tab is then selected as if it had been clicked.
        transaction.commitNow();
        onClick(findViewById(R.id.tabTools));
    }

    @Override
    public void onClick(View tab) {
        // A tab whose tag is not a numeric string throws here, with ClassCastException or
        // NumberFormatException.
        int pageType = Integer.parseInt((String) tab.getTag());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mPages.length; i++) {
            if (mPages[i].getPageType() == pageType) {
                transaction.show(mPages[i]);
            } else {
                transaction.hide(mPages[i]);
            }
            // Exactly one tab is marked selected: the clicked one, found by id.
            findViewById(mTabs[i]).setSelected(mTabs[i] == tab.getId());
        }
        transaction.commitNow();
    }
}
