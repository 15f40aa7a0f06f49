/*
 * Keeps the latest parking garage list for the stored restaurant id and lets observers read it in
 * a chosen order. update starts a command guarded by a busy flag. handleResponse clears the flag,
 * stores the returned array, writes each garage's distance from the current location into
 * AdditionalInfo2, caps occupied places at max places, re-sorts by the last chosen sort type and
 * notifies observers of success or error. Static helpers read names, addresses, distances and
 * occupancy from a garage, and the three comparators built on them drive sortDataBy.
 */
package vp.mocca.app.model;

import android.location.Location;

import com.selnera.core.ServiceProvider;
import com.selnera.core.interfaces.webservice.commands.ICommand;
import com.selnera.core.interfaces.webservice.responses.IResponse;
import com.selnera.webservice.easywsdl.ArrayOfParkingGarageInformation_DTO;
import com.selnera.webservice.easywsdl.ParkingGarageInformation_DTO;
import com.selnera.webservice.responses.GetGarageInformationResponse;

import java.util.Collections;
import java.util.Comparator;

import vp.mocca.app.model.observer.NotifyArgument;
import vp.mocca.app.util.LocationHelper;

public class ParkingLotModel extends BaseModel {
	public static final String IDENTIFIER_PARKINGLOT = "parking_lot_model";
	
	private ArrayOfParkingGarageInformation_DTO mParkingGarageInformation;
	/**
	 * A missing or unparsable stadium distance counts as Double.MAX_VALUE, so such garages sort
	 * last; for example 0.8 against null gives a negative result and the 0.8 garage comes first.
	 * Each failed parse is logged every time it is compared.
	 */
	private Comparator<? super ParkingGarageInformation_DTO> mDistanceToStadiumComparator = new Comparator<ParkingGarageInformation_DTO>() {

		@Override
		public int compare(ParkingGarageInformation_DTO lhs, ParkingGarageInformation_DTO rhs) {
			if(lhs != null && rhs != null){
				return Double.compare((ParkingLotModel.getDistanceToStadium(lhs) == null ? Double.MAX_VALUE : ParkingLotModel.getDistanceToStadium(lhs)), 
						(ParkingLotModel.getDistanceToStadium(rhs) == null ? Double.MAX_VALUE : ParkingLotModel.getDistanceToStadium(rhs)));
			}
			
			return 0;
		}
	};
	
	/**
	 * Sorts by occupied fraction, lowest first. For example 40 of 100 (0.4) comes before 40 of 80
	 * (0.5), and two full garages (1.0 each) fall back to the closer stadium distance.
	 */
	private Comparator<? super ParkingGarageInformation_DTO> mOccupancyComparator = new Comparator<ParkingGarageInformation_DTO>() {

		@Override
		public int compare(ParkingGarageInformation_DTO lhs, ParkingGarageInformation_DTO rhs) {
			if(lhs != null && rhs != null){
				int c = Double.compare(ParkingLotModel.getOccupiedPercentage(lhs), ParkingLotModel.getOccupiedPercentage(rhs));
				if(c == 0)
					c = mDistanceToStadiumComparator.compare(lhs, rhs);
				return c;
			}
			
			return 0;
		}
	};
	
	/**
	 * Reads the distance that updateUserLocationInfo wrote into AdditionalInfo2, so garages
	 * without a usable address sort last as Double.MAX_VALUE.
	 */
	private Comparator<? super ParkingGarageInformation_DTO> mDistanceToLotComparator = new Comparator<ParkingGarageInformation_DTO>() {

		@Override
		public int compare(ParkingGarageInformation_DTO lhs, ParkingGarageInformation_DTO rhs) {
			if(lhs != null && rhs != null){
				return Double.compare((ParkingLotModel.getDistanceToLot(lhs) == null ? Double.MAX_VALUE : ParkingLotModel.getDistanceToLot(lhs)), 
						(ParkingLotModel.getDistanceToLot(rhs) == null ? Double.MAX_VALUE : ParkingLotModel.getDistanceToLot(rhs)));
			}
			
			return 0;
		}
	};
	
	private final LocationHelper mLocationHelper;
	/**
	 * Remembered so that each new response is sorted the way the user last chose. It starts as
	 * DISTANCETOSTADIUM.
	 */
	private SortType mLastSortType;
	
	public enum SortType {
		DISTANCETOLOT("DISTANCETOLOT"), DISTANCETOSTADIUM("DISTANCETOSTADIUM"), OCCUPANCY("OCCUPANCY");
		
		private final String text;
		
		private SortType(String text) {
	        this.text = text;
	    }
		
		@Override
		public String toString() {
			return text;
		}
	}

	public ParkingLotModel(){
		mLocationHelper = LocationHelper.getInstance();
		mLastSortType = SortType.DISTANCETOSTADIUM;
			
	}

	@Override
	public boolean update(boolean forceUpdate) {
		try{
			// Without a restaurant id no request is made and false is returned, and the busy flag
			// is left untouched.
			String restaurantId = ServiceProvider.getInstance().getLocalStorageService().getRestaurantId();
			if (restaurantId == null || restaurantId.isEmpty()) {
				ServiceProvider.getInstance().getLoggerService().logWarn("Missing data while calling update");
				return false;
			}
			
			// A running request makes this return true, so callers see success; the data arrives
			// through the request already in flight.
			if (!trySetBusy()) {
				ServiceProvider.getInstance().getLoggerService().logDebug("Model currently busy --> update skipped.");
				return true;
			}

			ICommand command = mFactory.createGetParkingGarageInformationCommand(restaurantId, forceUpdate, this);
			command.setAction(mAction);
			command.execute();
		}
		catch(Exception ex){
			// Clears the busy flag set above, so a failed start does not leave every later update
			// skipped.
			resetBusy();
			ServiceProvider.getInstance().getLoggerService().logError("Unable to update ParkingLot model", ex.getMessage());
			return false;
		}
		
		return true;
	}

	@Override
	public void handleResponse(IResponse response) {
		// Cleared first, even for other response types or when handling throws, so a new update
		// can start.
		resetBusy();
		try{
			if (response instanceof GetGarageInformationResponse) {
				if (((GetGarageInformationResponse) response).isErrorOccrred()) {
					ServiceProvider.getInstance().getLoggerService().logDebug("Model ErrorResponse");
					setChanged();
					notifyObservers(NotifyArgument.createErrorAndUpdateNotifyArgument(NotifyArgument.getDefaultErrorMessage(), IDENTIFIER_PARKINGLOT));
				} else {
					mParkingGarageInformation = ((GetGarageInformationResponse) response).getParkingGarageInformation();
					// Distances and occupancy caps must be written before sorting, because the
					// DISTANCETOLOT and OCCUPANCY comparators read those fields.
					updateUserLocationInfo(mParkingGarageInformation);
					updateOccupanciesInfo(mParkingGarageInformation);
					
					sortDataBy(mLastSortType);

					ServiceProvider.getInstance().getLoggerService().logDebug("Model ParkingLot successful");
					setChanged();
					notifyObservers(NotifyArgument.createUpdateNotifyArgument(IDENTIFIER_PARKINGLOT));
				}
			}
		}
		catch(Exception ex){
			ServiceProvider.getInstance().getLoggerService().logError("Unable to handle response in ParkingLot model", ex.getMessage());
		}
	}
	
	private void updateOccupanciesInfo(ArrayOfParkingGarageInformation_DTO garageInformation) {
		if(garageInformation != null){
			for (ParkingGarageInformation_DTO garage : garageInformation) {
				// For example, 120 occupied of 100 max becomes 100, so the occupied fraction stays
				// at or below 1.0 for a positive max.
				if(garage.MaxPlaces != null && garage.OccupiedPlaces != null){
					if(garage.MaxPlaces < garage.OccupiedPlaces){
						garage.OccupiedPlaces = garage.MaxPlaces;
					}
				}
			}
		}
	}

	// Stores the distance from the current location in AdditionalInfo2
	private void updateUserLocationInfo(ArrayOfParkingGarageInformation_DTO garageInformation) {
		// The current location is fetched once for all garages. A garage with an empty address
		// keeps whatever AdditionalInfo2 it already had.
		if(garageInformation != null && mLocationHelper != null){
			Location currentLocation = mLocationHelper.getCurrentLocation();
			for(ParkingGarageInformation_DTO garage : garageInformation){
				String address = ParkingLotModel.getAddress(garage);
				if(address != null && !address.isEmpty()){
					garage.AdditionalInfo2 = String.valueOf(mLocationHelper.calculateDistanceTo(address, currentLocation));
				}
			}
		}
	}
	
	/**
	 * Falls back from DisplayName to ShortName to Name and returns an empty string if all are
	 * empty. A null garage throws inside the try, which is logged, and the empty string is
	 * returned.
	 */
	public static String getName(ParkingGarageInformation_DTO parkingGarage){
		String name = "";
		try{
			if(parkingGarage.DisplayName != null && !parkingGarage.DisplayName.isEmpty())
				name = parkingGarage.DisplayName;
			else if(parkingGarage.ShortName != null && !parkingGarage.ShortName.isEmpty())
				name = parkingGarage.ShortName;
			else if(parkingGarage.Name != null && !parkingGarage.Name.isEmpty())
				name = parkingGarage.Name;
		}
		catch(Exception ex){
			ServiceProvider.getInstance().getLoggerService().logError("Unable to parse name of parking garage info", ex.getMessage());
		}
		
		return name;
	}
	
	public static String getAddress(ParkingGarageInformation_DTO parkingGarage){
		String address = "";
		if(parkingGarage != null){
			try{
				// Builds "Street, ZIP City" only when all three parts are set. Otherwise it uses
				// AdressName, and if that is empty too the result is an empty string.
				if(parkingGarage.Street != null && !parkingGarage.Street.isEmpty() && parkingGarage.City != null && !parkingGarage.City.isEmpty() && parkingGarage.ZIP != null && !parkingGarage.ZIP.isEmpty())
					address = parkingGarage.Street + ", " + parkingGarage.ZIP + " "+ parkingGarage.City;
				else if(parkingGarage.AdressName != null && !parkingGarage.AdressName.isEmpty())
					address = parkingGarage.AdressName;
			}
			catch(Exception ex){
				ServiceProvider.getInstance().getLoggerService().logError("Unable to parse address of parking garage info", ex.getMessage());
			}
		}
		
		return address;
	}	
	
	public static Double getDistanceToStadium(ParkingGarageInformation_DTO parkingGarage){
		Double distance = null;
		try{
			// A null or non-numeric AdditionalInfo1 throws here; the error is logged and null is
			// returned.
			distance = Double.parseDouble(parkingGarage.AdditionalInfo1);
		}
		catch(Exception ex){
			ServiceProvider.getInstance().getLoggerService().logError("Unable to parse distance of parking garage info to stadium", ex.getMessage());
		}
		
		return distance;
	}
	
	public static float getOccupiedPercentage(ParkingGarageInformation_DTO parkingGarage){
		float percentage = 0;
		
		if(parkingGarage != null){
			try{
				// The divisor is converted to float, so 30 of 40 gives 0.75 rather than an integer
				// result of 0. Missing counts leave the result at 0.
				if(parkingGarage.OccupiedPlaces != null && parkingGarage.MaxPlaces != null)
					percentage = parkingGarage.OccupiedPlaces / parkingGarage.MaxPlaces.floatValue();
			}
			catch(Exception ex){
				ServiceProvider.getInstance().getLoggerService().logError("Unable to calculate occupied progress parking garage info", ex.getMessage());
			}
		}
		
		return percentage;
	}
	
	public static Double getDistanceToLot(ParkingGarageInformation_DTO parkingGarage){
		Double distance = null;
		
		if(parkingGarage != null){
			try{
				// A null or empty AdditionalInfo2 returns null without logging. Only non-numeric
				// text is logged.
				if(parkingGarage.AdditionalInfo2 != null && !parkingGarage.AdditionalInfo2.isEmpty())
					distance = Double.parseDouble(parkingGarage.AdditionalInfo2);
			}
			catch(Exception ex){
				ServiceProvider.getInstance().getLoggerService().logError("Unable to parse distance of parking garage info to location", ex.getMessage());
			}
		}
		
		return distance;
	}

	/**
	 * Returns the stored array itself, which sortDataBy reorders in place.
	 */
	public ArrayOfParkingGarageInformation_DTO getParkingGarageInformation() {
		return mParkingGarageInformation;
	}
	
	/**
	 * The sort type is stored even when there is no data yet, so the first response is sorted by
	 * it. A null type is stored too, and later responses then stay in the order they arrived.
	 */
	public void sortDataBy(SortType sortType){
		mLastSortType = sortType;
		if(mParkingGarageInformation != null && sortType != null){
			switch(sortType){
			case DISTANCETOSTADIUM:
				Collections.sort(mParkingGarageInformation, mDistanceToStadiumComparator);
				break;
			case DISTANCETOLOT:
				Collections.sort(mParkingGarageInformation, mDistanceToLotComparator);
				break;
			case OCCUPANCY:
				Collections.sort(mParkingGarageInformation, mOccupancyComparator);
				break;
			}
		}		
	}
	

}
