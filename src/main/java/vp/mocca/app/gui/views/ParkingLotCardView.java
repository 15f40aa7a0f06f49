package vp.mocca.app.gui.views;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selnera.core.ServiceProvider;
import com.selnera.webservice.easywsdl.ParkingGarageInformation_DTO;

import java.util.Observable;

import vp.mocca.app.gui.views.viewholder.ParkingLotCardViewHolder;
import vp.mocca.app.model.ParkingLotModel;
import vp.mocca.app.util.StringFormatHelper;

/**
 * The Class ParkingLotCardView.
 *
 * {@link BaseView} for parking lots
 */
public class ParkingLotCardView extends BaseView {

    private ParkingLotCardViewHolder mViewHolder;
    private ParkingLotCardListener mListener;
    private String mLotTitle;
    private String mLotAddress;
    private Double mDistanceLot;
    private Double mDistanceStadium;
    private Integer mOccupiedPlaces;
    private Integer mMaxPlaces;
    private String mOpeningHours;
    private float mOccupiedPercent;

    /**
     * Constructor with parameters
     *
     * @param parkingLot   The parking lot dto.
     * @param activity     Current activity
     * @param listener     Listener to react on click events
     */
    public ParkingLotCardView(ParkingGarageInformation_DTO parkingLot, Activity activity, ParkingLotCardListener listener) {
        super(ViewType.ParkingLotViewType, activity);
        mListener = listener;
        initializeView(parkingLot);
    }

    /**
     * Initializes the parameters.
     *
     * @param parkingLot   The parking lot dto.
     */
    private void initializeView(ParkingGarageInformation_DTO parkingLot) {
        // A null DTO leaves every field null and the percentage 0, so setGUI shows "-" everywhere,
        // an empty bar, and a hidden navigation button.
        if (parkingLot == null) {
            return;
        }

        // An exception partway through keeps the fields already assigned and leaves the rest null
        // or 0.
        try {
            mLotTitle = ParkingLotModel.getName(parkingLot);
            mLotAddress = ParkingLotModel.getAddress(parkingLot);
            mDistanceLot = ParkingLotModel.getDistanceToLot(parkingLot);
            mDistanceStadium = ParkingLotModel.getDistanceToStadium(parkingLot);
            mOccupiedPlaces = parkingLot.OccupiedPlaces;
            mMaxPlaces = parkingLot.MaxPlaces;
            mOpeningHours = parkingLot.OpeningHours;
            mOccupiedPercent = ParkingLotModel.getOccupiedPercentage(parkingLot);
        } catch (Exception e) {
            mViewHolder = null;
            ServiceProvider.getInstance().getLoggerService().logError("Error initializing ParkingLotView", e.getMessage());
        }
    }

    /**
     * Sets the values retrieved by {@link #initializeView(ParkingGarageInformation_DTO)} to the GUI.
     *
     * @param viewHolder - Holds all the different views used to display the parking lot information.
     */
    @Override
    public void setGUI(RecyclerView.ViewHolder viewHolder) {
        // Stored before the null check so update() rebinds the latest holder.
        mViewHolder = (ParkingLotCardViewHolder) viewHolder;

        if (viewHolder == null) {
            return;
        }

        try {
            // set GUI: lot title
            if(mLotTitle != null && !mLotTitle.isEmpty()) {
                mViewHolder.mLotTitle.setText(mLotTitle);
            } else {
                mViewHolder.mLotTitle.setText("-");
            }

            // set GUI: lot address
            if(mLotAddress != null && !mLotAddress.isEmpty()) {
                mViewHolder.mLotAddress.setText(mLotAddress);
            } else {
                mViewHolder.mLotAddress.setText("-");
            }

            // set GUI: lot opening hours
            if(mOpeningHours != null && !mOpeningHours.isEmpty()) {
                mViewHolder.mOpeningHours.setText(mOpeningHours);
            } else {
                mViewHolder.mOpeningHours.setText("-");
            }

            // distance to the lot
            if(mDistanceLot != null && !Double.isNaN(mDistanceLot)) {
                // Distances are metres: 1000 and above switch to kilometres, e.g. 1500 shows as
                // 1.5 in the kilometre format, while 999 stays in metres.
                if(mDistanceLot >= 1000) {
                    // display the distance in km
                    mViewHolder.mDistanceLot.setText(StringFormatHelper.format(mDistanceLot / 1000, StringFormatHelper.getFormatKilometers()));
                } else {
                    // display the distance in meters
                    mViewHolder.mDistanceLot.setText(StringFormatHelper.format(mDistanceLot, StringFormatHelper.getFormatMeters()));
                }
            } else {
                mViewHolder.mDistanceLot.setText("-");
            }

            // distance to the stadium
            if(mDistanceStadium != null && !Double.isNaN(mDistanceStadium)) {
                if(mDistanceStadium >= 1000) {
                    // display the distance in km
                    mViewHolder.mDistanceStadium.setText(StringFormatHelper.format(mDistanceStadium / 1000, StringFormatHelper.getFormatKilometers()));
                } else {
                    // display the distance in meters
                    mViewHolder.mDistanceStadium.setText(StringFormatHelper.format(mDistanceStadium, StringFormatHelper.getFormatMeters()));
                }
            } else {
                mViewHolder.mDistanceStadium.setText("-");
            }

            // set GUI: occupied places progress
            mViewHolder.mProgressBar.setProgress(mOccupiedPercent);

            if(mOccupiedPlaces != null && mMaxPlaces != null) {
                // Shown as occupied over maximum, e.g. 120/300; if either value is missing, "-/-"
                // is shown.
                mViewHolder.mProgressTitle.setText(mOccupiedPlaces + "/" + mMaxPlaces);
            } else {
                mViewHolder.mProgressTitle.setText("-/-");
            }

            // set GUI: navigation button
            if(mLotAddress != null && !mLotAddress.isEmpty()) {
                // Navigation needs an address, since the listener receives only the address
                // string, not the DTO.
                mViewHolder.mNavigation.setVisibility(View.VISIBLE);
                mViewHolder.mNavigation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onParkingLotCardNavigationClick(ParkingLotCardView.this, mLotAddress);
                        }
                    }
                });
            } else {
                // INVISIBLE keeps the button's layout space, so the card layout does not shift.
                mViewHolder.mNavigation.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            ServiceProvider.getInstance().getLoggerService().logError("Error setting GUI for ParkingLotView", e.getMessage());
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // Rebinds the stored holder; a null holder returns early.
        setGUI(mViewHolder);
    }

    /**
     * Interface to receive button click events on the parking lot card view.
     */
    public interface ParkingLotCardListener {

        /**
         * Callback when the navigation button is clicked.
         *
         * @param source      Source object.
         * @param parkingLot  Address of the selected parking lot
         */
        void onParkingLotCardNavigationClick(Object source, String parkingLot);
    }
}
