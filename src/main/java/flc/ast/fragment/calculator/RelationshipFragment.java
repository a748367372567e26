/*
 * Builds a kinship chain as text, starting from "我" and adding "的" plus a relation term per tagged
 * button, and asks a script to name the resulting relative. Every leaf view gets this fragment as
 * click listener. onClickCallback edits the chain, sets which gender buttons are enabled and runs
 * a forward query, or a reverse one while the reverse toggle is selected. Queries run on
 * ScriptRunner.executor and report to the shared mQueryCallback.
 */
package flc.ast.fragment.calculator;

import app.callbacks.CallbackDispatcher;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.quickjs.QueryTask;

import flc.ast.R;
import flc.ast.databinding.FragmentRelationshipBinding;

import result.ResultCallback;
import script.ScriptRunner;

import stark.common.basic.base.BaseNoModelFragment;

public class RelationshipFragment extends BaseNoModelFragment<FragmentRelationshipBinding> {

    public int onCreate() {
        return R.layout.fragment_relationship;
    }

    public void initView() {
        setClickToListen(mDataBinding.getRoot());
    }

    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        super.onClickCallback(view);
        int id = view.getId();
        if (id == 2131298095) {
            mDataBinding.inputText.setText("我");
            mDataBinding.resultText.setText("");
            // Reset leaves reverse mode and re-enables both gender buttons, since the chain is the
            // bare "我" again.
            isReverse();
            mDataBinding.femaleGenderButton.setEnabled(true);
            mDataBinding.maleGenderButton.setEnabled(true);
        } else if (id == 2131298076) {
            back();
            lastDefGender();
        } else if (id == 2131298084 || id == 2131298154 || id == 2131298156) {
            // no action for these views
        } else if (id == 2131298155) {
            if (mDataBinding.reverseToggle.isSelected()) {
                reverseCalculationOfKinshipRelationships();
            } else {
                calculateKinshipRelationships();
            }
        } else if (id == 2131298125) {
            // Turning reverse on hides the chain input and queries in reverse; turning it off
            // restores the input and queries forward.
            boolean selected = view.isSelected();
            view.setSelected(!selected);
            if (!selected) {
                mDataBinding.reverseLayout.setVisibility(View.VISIBLE);
                mDataBinding.inputText.setVisibility(View.GONE);
                reverseCalculationOfKinshipRelationships();
            } else {
                mDataBinding.reverseLayout.setVisibility(View.GONE);
                mDataBinding.inputText.setVisibility(View.VISIBLE);
                calculateKinshipRelationships();
            }
        } else {
            // Any other view with a non-empty String tag is a relation button: its tag is appended
            // after "的", e.g. "我" becomes "我的爸爸".
            String tag = (String) view.getTag();
            if (!TextUtils.isEmpty(tag)) {
                String inputText = mDataBinding.inputText.getText().toString() + "的" + tag;
                mDataBinding.inputText.setText(inputText);
                lastDefGender();
                mDataBinding.resultText.setText("");
                isReverse();
            }
        }
    }

    /**
     * Strips the last "的" segment, so "我的爸爸的妈妈" becomes "我的爸爸"; a one-character chain, the bare
     * "我", is left as it is.
     */
    private void back() {
        String inputText = mDataBinding.inputText.getText().toString();
        if (inputText.length() > 1) {
            inputText = inputText.substring(0, inputText.lastIndexOf("的"));
            mDataBinding.inputText.setText(inputText);
        }
        isReverse();
    }

    private void reverseCalculationOfKinshipRelationships() {
        // Single quotes are escaped because the text sits inside a single-quoted value of the
        // script's argument object; sex is always -1 here.
        String text = mDataBinding.inputText.getText().toString().replace("'", "\\'");
        String param = String.format("text: '%s', reverse: true, sex: %d", text, -1);
        String functionName = "queryReverse.js";
        String jsonData = "{" + param + ", optimal: true}";
        QueryTask task = new QueryTask(mQueryCallback, jsonData, functionName, 1);
        ScriptRunner.executor.execute(task);
    }

    /**
     * Enables only the gender button matching the last term: female terms (daughter, mother,
     * sisters, wife) disable the male button, male terms (son, brothers, father, husband) the
     * female one. A bare "我" enables both; any other term leaves both as they were.
     */
    private void lastDefGender() {
        String inputText = mDataBinding.inputText.getText().toString();
        if (inputText.length() == 1) {
            mDataBinding.femaleGenderButton.setEnabled(true);
            mDataBinding.maleGenderButton.setEnabled(true);
            return;
        }
        String lastChar = inputText.substring(inputText.lastIndexOf("的") + 1);
        switch (lastChar) {
            case "女儿":
            case "妈妈":
            case "妹妹":
            case "姐姐":
            case "老婆":
                mDataBinding.femaleGenderButton.setEnabled(true);
                mDataBinding.maleGenderButton.setEnabled(false);
                break;
            case "儿子":
            case "哥哥":
            case "弟弟":
            case "爸爸":
            case "老公":
                mDataBinding.femaleGenderButton.setEnabled(false);
                mDataBinding.maleGenderButton.setEnabled(true);
                break;
        }
    }

    /**
     * Leaves reverse mode by clicking the toggle, which goes through onClickCallback's toggle
     * branch: it deselects the toggle, restores the chain input and runs a forward query.
     */
    private void isReverse() {
        if (mDataBinding.reverseToggle.isSelected()) {
            mDataBinding.reverseToggle.performClick();
        }
    }

    private void calculateKinshipRelationships() {
        String relationship = mDataBinding.inputText.getText().toString();
        String param = "text: '" + relationship.replace("'", "\\'") + "'";
        String functionName = "query.js";
        // For "我的爸爸" this builds {text: '我的爸爸', optimal: true}.
        String jsonData = "{" + param + ", optimal: true}";
        QueryTask task = new QueryTask(mQueryCallback, jsonData, functionName, 1);
        ScriptRunner.executor.execute(task);
    }

    private final ResultCallback mQueryCallback = new CallbackDispatcher(this, 9);

    /**
     * Recurses into ViewGroups and sets the listener only on non-group views, so container layouts
     * themselves get no click listener here.
     */
    private void setClickToListen(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childView = viewGroup.getChildAt(i);
                setClickToListen(childView);
            }
        } else {
            view.setOnClickListener(this);
        }
    }
}
