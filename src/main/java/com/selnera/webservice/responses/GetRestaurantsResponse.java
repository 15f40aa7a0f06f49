/*
 * Converts each restaurant connection DTO into a Restaurant, keeping the service order, and
 * exposes the list. The no-arg constructor flags an error but still creates an empty list, so
 * getRestaurants never returns null.
 */
package com.selnera.webservice.responses;

import com.selnera.webservice.easywsdl.ArrayOfModule_DTO;
import com.selnera.webservice.easywsdl.ArrayOfRestaurantConnection_DTO;
import com.selnera.webservice.easywsdl.RestaurantConnection_DTO;

import java.util.ArrayList;
import java.util.List;

public class GetRestaurantsResponse extends BaseResponse {
	private List<Restaurant> mRestaurants;

	public GetRestaurantsResponse() {
		mRestaurants = new ArrayList<Restaurant>();
		mIsErrorOccrred = true;
	}

	public GetRestaurantsResponse(ArrayOfRestaurantConnection_DTO restaurantConnectionDtos) {
		mRestaurants = new ArrayList<Restaurant>();
		// A null array throws NullPointerException here, and an empty one yields an empty list.
		for (int i = 0; i < restaurantConnectionDtos.getPropertyCount(); i++) {
			RestaurantConnection_DTO restaurantDTO = restaurantConnectionDtos.get(i);
			// The module array is handed to Restaurant as is, not converted.
			ArrayOfModule_DTO availableModules = restaurantDTO.AvailableModules;
			// Arguments are positional, so any DTO field added or reordered here must match the
			// Restaurant constructor's parameter order.
			Restaurant rest = new Restaurant(
					restaurantDTO.Restaurant_ID,
					restaurantDTO.RestaurantNumber,
					restaurantDTO.Name,
					restaurantDTO.AppName,
					restaurantDTO.PostalCode,
					restaurantDTO.Street, 
					restaurantDTO.City, 
					restaurantDTO.Logo, 
					restaurantDTO.SecondaryColor, 
					restaurantDTO.UID, 
					restaurantDTO.WebsiteUrl, 
					restaurantDTO.LastTextModificationDate,
					restaurantDTO.AdvisorModuleUrl,
					restaurantDTO.CurrencySymbol,
					restaurantDTO.CurrencyString,
					restaurantDTO.CurrencyShortName,
					availableModules,
					restaurantDTO.CountryCode);
			mRestaurants.add(rest);
		}
	}

	public List<Restaurant> getRestaurants() {
		return mRestaurants;
	}
}
