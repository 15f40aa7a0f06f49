/*
 * Turns each service bon DTO into a Bon, translating its type enum and passing every other field
 * through unchanged. Bons keep the order of the input array. The no-arg constructor flags an error
 * and leaves an empty list, so getBons never returns null.
 */
package com.selnera.webservice.responses;

import com.selnera.webservice.easywsdl.ArrayOfBon_DTO;
import com.selnera.webservice.easywsdl.Bon_DTO;

import java.util.ArrayList;
import java.util.List;

public class GetBonsByPersonResponse extends BaseResponse {
	private List<Bon> mBons;

	public GetBonsByPersonResponse() {
		mBons = new ArrayList<Bon>();
		mIsErrorOccrred = true;
	}

	public GetBonsByPersonResponse(ArrayOfBon_DTO bons) {
		mBons = new ArrayList<Bon>();
		for (int i = 0; i < bons.getPropertyCount(); i++) {
			Bon_DTO bonDTO = bons.get(i);
			Bon.BonType bonType;
			// Only the Charging, Payout and Consumption constants are mapped, and any other
			// constant gives the Bon a null type instead of an exception. A null BonType throws
			// NullPointerException from the switch.
			switch (bonDTO.BonType) {
			case Charging:
				bonType = Bon.BonType.Charging;
				break;
			case Payout:
				bonType = Bon.BonType.Payout;
				break;
			case Consumption:
				bonType = Bon.BonType.Consumption;
				break;
			default:
				bonType = null;
				break;
			}
			// Arguments are positional, so any field added or reordered here must follow the Bon
			// constructor's parameter order exactly.
			Bon bon = new Bon(bonDTO.BonCreationDate, bonDTO.BonNumber,
					bonDTO.BonPaymentTypeBAAmount, bonDTO.BonPaymentTypeCAAmount,
					bonDTO.BonPaymentTypeCHAmount,
					bonDTO.BonPaymentTypeCHOAmount,
					bonDTO.BonPaymentTypeIDAmount,
					bonDTO.BonPaymentTypeOtherAmount,
					bonDTO.BonPaymentTypeSUAmount,
					bonDTO.BonPaymentTypeTOAmount,
					bonDTO.BonPaymentTypeVOAmount,
					bonDTO.CardTransaction_SaldoNew,
					bonDTO.CardTransaction_SaldoOld, bonDTO.CurrentMonthSum,
					bonDTO.BonTotal, bonType, bonDTO.EventName,
					bonDTO.EventNumber, bonDTO.CustomerGroup_Number,
					bonDTO.CardNumber, bonDTO.CashPointNumber,
					bonDTO.PersonNumber, bonDTO.RestaurantName, bonDTO.UID,
					bonDTO.ChargingTotal, bonDTO.SignatureImage,
					bonDTO.BonEndText, bonDTO.CashPointName, bonDTO.Street,
					bonDTO.PostalCode, bonDTO.City, bonDTO.TseTransaction,
					bonDTO.User_FirstName, bonDTO.User_LastName,
					bonDTO.Order_DeliveryDateAndTime, bonDTO.FreeText,
					bonDTO.TopUpDescription, bonDTO.TelephoneNumber,
					bonDTO.OriginalBonCreationDate);
			mBons.add(bon);
		}
	}

	public List<Bon> getBons() {
		return mBons;
	}
}
