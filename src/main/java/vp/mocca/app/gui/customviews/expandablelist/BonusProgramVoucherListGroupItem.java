/*
 * A row for one BonusLevel entry in an expandable list: getView inflates a fresh layout and caches
 * its widgets, then setGUI fills them. An entry that has both an activation date and a use date is
 * shown as consumed; any other entry is shown as available.
 */
package vp.mocca.app.gui.customviews.expandablelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.localstorage.TextKeys;
import com.selnera.webservice.responses.BonusLevel;

import vp.mocca.app.R;
import vp.mocca.app.application.ModelManager;
import vp.mocca.app.util.StringFormatHelper;

public class BonusProgramVoucherListGroupItem implements IExpandableListGroupItem {
    private Context mContext;
    private View mView;
    private ImageView mIvIcon;
    private TextView mTvTitle;
    private TextView mTvBonusLevelName;
    private TextView mTvDate;
    private ImageView mIvAction;

    public BonusProgramVoucherListGroupItem(Context context) {
        mContext = context;
    }

    @Override
    public View getView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.bonus_program_view_voucher_list_group_item, null);
        mIvIcon = mView.findViewById(R.id.tv_bonus_program_view_voucher_group_item_icon);
        mTvTitle = mView.findViewById(R.id.tv_bonus_program_view_voucher_group_item_title);
        mTvBonusLevelName = mView.findViewById(R.id.tv_bonus_program_view_voucher_group_item_name);
        mTvDate = mView.findViewById(R.id.tv_bonus_program_view_voucher_group_item_date);
        mIvAction = mView.findViewById(R.id.iv_bonus_program_view_voucher_group_item_action);
        return mView;
    }

    @Override
    public void setGUI(Object dto) {
        // A dto that is not a BonusLevel, including null, leaves the view unchanged.
        if (dto instanceof BonusLevel) {
            try {
                BonusLevel vdo = (BonusLevel) dto;
                mTvTitle.setText(ModelManager.getInstance().
                        getTextModel().getDynamicText(TextKeys.BONUS_CREDITITEM.toString()));
                mTvBonusLevelName.setText(vdo.getBonusLevelName() != null ? vdo.getBonusLevelName() : "-");
                // Both dates present marks the voucher as consumed: the use date is shown, the
                // action icon is hidden and the consumed icon is used.
                if (vdo.getActivationDate() != null && vdo.getUseDate() != null) {
                    mTvDate.setText(StringFormatHelper.formatDateTime(vdo.getUseDate()));
                    mIvAction.setVisibility(View.GONE);
                    mIvIcon.setImageResource(R.drawable.ic_consumed_voucher);
                } else {
                    // Otherwise the entry counts as available, for example one with an activation
                    // date but no use date; it shows the activation date if there is one, else
                    // "-".
                    mTvDate.setText(vdo.getActivationDate() != null ?
                            StringFormatHelper.formatDateTime(vdo.getActivationDate()) : "-");
                    mIvIcon.setImageResource(R.drawable.ic_available_voucher);
                    mIvIcon.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                ServiceProvider.getInstance().getLoggerService().
                        logError("Error setting GUI for BonusProgramVoucherListGroupItem", e.getMessage());
            }
        }
    }
}
