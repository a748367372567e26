/*
 * Binds history records into rows and groups them by day. A date header appears only on the first
 * row of each run of records that share a yyyy.MM.dd date string. That header shows the banner_1
 * string for the current day and the formatted date for other days, and a divider comes before
 * every group except the first.
 */
package flc.ast.fragment.science;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.calculator.science.CalRecord;

import flc.ast.R;
import flc.ast.adapter.StkBaseAdapter;

public class HistoryAdapter extends StkBaseAdapter<CalRecord> {

    public HistoryAdapter() {
        super(R.layout.item_calculator_history);
    }

    @Override
    public final void convert(BaseViewHolder holder, CalRecord item) {
        super.convert(holder, item);
        //时间定义在前面
        int position = holder.getBindingAdapterPosition();
        String myDate = TimeUtils.millis2String(item.time, "yyyy.MM.dd");

        String today = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy.MM.dd");
        boolean needShowDate = true;
        if (position != 0) {
            String itemTimeBefore = TimeUtils.millis2String(getItem(position - 1).time, "yyyy.MM.dd");
            // If the row above formats to the same yyyy.MM.dd string, this row hides its header.
            needShowDate = !myDate.equals(itemTimeBefore);
        }

        TextView dateView = holder.getView(R.id.date);
        View divider = holder.getView(R.id.divider);
        dateView.setVisibility(needShowDate ? View.VISIBLE : View.GONE);
        if (needShowDate) {
            // Today is detected by comparing formatted date strings, so any time on the current
            // calendar day matches.
            if (myDate.equals(today)) {
                dateView.setText(R.string.banner_1);
            } else {
                dateView.setText(myDate);
            }
        }
        // The first row never gets a divider, even though its header is always shown.
        if (position == 0) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(needShowDate ? View.VISIBLE : View.GONE);
        }

    }
}
