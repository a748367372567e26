/*
 * Lets data binding turn a layout id, or the tag on an inflated root view, into the binding for
 * one of the app's thirty layouts. When inflating, data binding passes the layout id straight to
 * getDataBinder; when binding an existing view, it first maps the root tag through getLayoutId.
 * Both must list the same layouts: a layout in only one of them cannot be bound on that path. Ids
 * and tags this mapper does not know are answered with null or 0, so data binding asks the mappers
 * from collectDependencies instead.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityAngleMeasureBindingImpl;
import flc.ast.databinding.ActivityFragmentBindingImpl;
import flc.ast.databinding.ActivityRulerBindingImpl;
import flc.ast.databinding.DateResultBindingImpl;
import flc.ast.databinding.DialogDateSelectBindingImpl;
import flc.ast.databinding.FragmentBmiCalculatorBindingImpl;
import flc.ast.databinding.FragmentBmiCalculatorResultBindingImpl;
import flc.ast.databinding.FragmentCalculatorBindingImpl;
import flc.ast.databinding.FragmentCalculatorHistoryBindingImpl;
import flc.ast.databinding.FragmentCalculatorScienceBindingImpl;
import flc.ast.databinding.FragmentCalculatorSimpleBindingImpl;
import flc.ast.databinding.FragmentCompassBindingImpl;
import flc.ast.databinding.FragmentConvertBindingImpl;
import flc.ast.databinding.FragmentDateCalculationBindingImpl;
import flc.ast.databinding.FragmentDatePushBindingImpl;
import flc.ast.databinding.FragmentDecibelMeterBindingImpl;
import flc.ast.databinding.FragmentHorizontalMeasureBindingImpl;
import flc.ast.databinding.FragmentInstrumentBindingImpl;
import flc.ast.databinding.FragmentLoanBindingImpl;
import flc.ast.databinding.FragmentLoanResultBindingImpl;
import flc.ast.databinding.FragmentMagnifierBindingImpl;
import flc.ast.databinding.FragmentMortGroupBindingImpl;
import flc.ast.databinding.FragmentRelationshipBindingImpl;
import flc.ast.databinding.FragmentTimerBindingImpl;
import flc.ast.databinding.FragmentUnitConvertBindingImpl;
import flc.ast.databinding.ItemCalculatorHistoryBindingImpl;
import flc.ast.databinding.ItemLoanDetailsBindingImpl;
import flc.ast.databinding.ItemTextSelectBindingImpl;
import flc.ast.databinding.ItemTimerBindingImpl;
import flc.ast.databinding.ItemUnitConvertBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's layouts to their binding classes; the calculator library's layouts are left to its
 * own mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /** Root tag "layout/&lt;name&gt;_0" of each layout to its id, for DataBindingUtil.bind(view). */
    private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

    static {
        // Each key is the tag written on a layout's root view; a layout whose root tag is missing
        // here cannot be bound from an existing view, even though getDataBinder knows its id.
        LAYOUT_IDS.put("layout/activity_angle_measure_0", R.layout.activity_angle_measure);
        LAYOUT_IDS.put("layout/activity_fragment_0", R.layout.activity_fragment);
        LAYOUT_IDS.put("layout/activity_ruler_0", R.layout.activity_ruler);
        LAYOUT_IDS.put("layout/date_result_0", R.layout.date_result);
        LAYOUT_IDS.put("layout/dialog_date_select_0", R.layout.dialog_date_select);
        LAYOUT_IDS.put("layout/fragment_bmi_calculator_0", R.layout.fragment_bmi_calculator);
        LAYOUT_IDS.put("layout/fragment_bmi_calculator_result_0", R.layout.fragment_bmi_calculator_result);
        LAYOUT_IDS.put("layout/fragment_calculator_0", R.layout.fragment_calculator);
        LAYOUT_IDS.put("layout/fragment_calculator_history_0", R.layout.fragment_calculator_history);
        LAYOUT_IDS.put("layout/fragment_calculator_science_0", R.layout.fragment_calculator_science);
        LAYOUT_IDS.put("layout/fragment_calculator_simple_0", R.layout.fragment_calculator_simple);
        LAYOUT_IDS.put("layout/fragment_compass_0", R.layout.fragment_compass);
        LAYOUT_IDS.put("layout/fragment_convert_0", R.layout.fragment_convert);
        LAYOUT_IDS.put("layout/fragment_date_calculation_0", R.layout.fragment_date_calculation);
        LAYOUT_IDS.put("layout/fragment_date_push_0", R.layout.fragment_date_push);
        LAYOUT_IDS.put("layout/fragment_decibel_meter_0", R.layout.fragment_decibel_meter);
        LAYOUT_IDS.put("layout/fragment_horizontal_measure_0", R.layout.fragment_horizontal_measure);
        LAYOUT_IDS.put("layout/fragment_instrument_0", R.layout.fragment_instrument);
        LAYOUT_IDS.put("layout/fragment_loan_0", R.layout.fragment_loan);
        LAYOUT_IDS.put("layout/fragment_loan_result_0", R.layout.fragment_loan_result);
        LAYOUT_IDS.put("layout/fragment_magnifier_0", R.layout.fragment_magnifier);
        LAYOUT_IDS.put("layout/fragment_mort_group_0", R.layout.fragment_mort_group);
        LAYOUT_IDS.put("layout/fragment_relationship_0", R.layout.fragment_relationship);
        LAYOUT_IDS.put("layout/fragment_timer_0", R.layout.fragment_timer);
        LAYOUT_IDS.put("layout/fragment_unit_convert_0", R.layout.fragment_unit_convert);
        LAYOUT_IDS.put("layout/item_calculator_history_0", R.layout.item_calculator_history);
        // From here on the binding class names do not follow the layout names (item_dialog_select
        // is built as ItemTextSelectBindingImpl), so when changing these entries, match the tag,
        // the id and the branch in getDataBinder by layout name, not by class name.
        LAYOUT_IDS.put("layout/item_dialog_select_0", R.layout.item_dialog_select);
        LAYOUT_IDS.put("layout/item_loan_detail_0", R.layout.item_loan_detail);
        LAYOUT_IDS.put("layout/item_select_unit_0", R.layout.item_select_unit);
        LAYOUT_IDS.put("layout/item_time_0", R.layout.item_time);
    }

    /**
     * Compares the id against each of the app's layouts in turn, and the first match builds its
     * binding class around the given root view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tests are separate ifs in the same order as LAYOUT_IDS; since each layout id is a
        // distinct resource, at most one of them can match.
        if (layoutId == R.layout.activity_angle_measure) {
            return new ActivityAngleMeasureBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_fragment) {
            return new ActivityFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_ruler) {
            return new ActivityRulerBindingImpl(component, view);
        }
        if (layoutId == R.layout.date_result) {
            return new DateResultBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_date_select) {
            return new DialogDateSelectBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_bmi_calculator) {
            return new FragmentBmiCalculatorBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_bmi_calculator_result) {
            return new FragmentBmiCalculatorResultBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_calculator) {
            return new FragmentCalculatorBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_calculator_history) {
            return new FragmentCalculatorHistoryBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_calculator_science) {
            return new FragmentCalculatorScienceBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_calculator_simple) {
            return new FragmentCalculatorSimpleBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_compass) {
            return new FragmentCompassBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_convert) {
            return new FragmentConvertBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_date_calculation) {
            return new FragmentDateCalculationBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_date_push) {
            return new FragmentDatePushBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_decibel_meter) {
            return new FragmentDecibelMeterBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_horizontal_measure) {
            return new FragmentHorizontalMeasureBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_instrument) {
            return new FragmentInstrumentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_loan) {
            return new FragmentLoanBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_loan_result) {
            return new FragmentLoanResultBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_magnifier) {
            return new FragmentMagnifierBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_mort_group) {
            return new FragmentMortGroupBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_relationship) {
            return new FragmentRelationshipBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_timer) {
            return new FragmentTimerBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_unit_convert) {
            return new FragmentUnitConvertBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_calculator_history) {
            return new ItemCalculatorHistoryBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_dialog_select) {
            // A caller that casts the binding of item_dialog_select must use the ItemText type
            // built here.
            return new ItemTextSelectBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_loan_detail) {
            // item_loan_detail is built as the ItemLoanDetails class.
            return new ItemLoanDetailsBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_select_unit) {
            // item_select_unit is built as the ItemUnitConvert class.
            return new ItemUnitConvertBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_time) {
            // item_time is built as the ItemTimer class.
            return new ItemTimerBindingImpl(component, view);
        }
        // A null result means the id is not the app's, and data binding moves on to the dependency
        // mappers. An app layout left out of the chain above therefore fails to bind even though
        // its tag is mapped.
        return null;
    }

    /**
     * This overload receives the several top-level views of a merge-rooted layout; returning null
     * leaves any such request to the dependency mappers.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of the app has a merge root.
        return null;
    }

    /**
     * Resolves a root view's tag to a layout id, where 0 means unknown.
     */
    @Override
    public int getLayoutId(String tag) {
        // For example, "layout/fragment_timer_0" gives R.layout.fragment_timer. A null tag, or one
        // from another module, gives null here and 0 below, so the lookup goes on to the
        // dependency mappers.
        Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * No variable names are mapped here, so a name lookup by variable id gets null from this
     * mapper.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * Lists the mappers that data binding adds after this one; each call builds a new list and a
     * new library mapper.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>();
        // Only the calculator library's mapper is listed; the layouts of other modules are reached
        // only if that mapper in turn lists them among its own dependencies.
        result.add(new com.valtaza.calculator.DataBinderMapperImpl());
        return result;
    }
}
