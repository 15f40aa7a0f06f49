/*
 * Converts a single service bon DTO into a Bon, mapping its type enum as GetBonsByPersonResponse
 * does. A null DTO returns early and leaves getBon returning null. This constructor does not touch
 * the error flag, so the flag alone does not separate a missing bon from a found one.
 */
package com.selnera.webservice.responses;

import com.selnera.webservice.easywsdl.Bon_DTO;

public class GetLastBonByPersonResponse extends BaseResponse {
	private Bon mBon;

	public GetLastBonByPersonResponse() {
		mIsErrorOccrred = true;
	}

	public GetLastBonByPersonResponse(Bon_DTO bonDTO) {
		if (bonDTO == null) {
			return;
		}
		Bon.BonType bonType;
		// Unmatched constants leave the type null. A null BonType throws NullPointerException
		// here, after the null-DTO check has already passed.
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
		// The arguments must follow the Bon constructor's parameter order, since they are matched
		// by position.
		mBon = new Bon(bonDTO.BonCreationDate, bonDTO.BonNumber,
				bonDTO.BonPaymentTypeBAAmount, bonDTO.BonPaymentTypeCAAmount,
				bonDTO.BonPaymentTypeCHAmount, bonDTO.BonPaymentTypeCHOAmount,
				bonDTO.BonPaymentTypeIDAmount, bonDTO.BonPaymentTypeOtherAmount,
				bonDTO.BonPaymentTypeSUAmount, bonDTO.BonPaymentTypeTOAmount,
				bonDTO.BonPaymentTypeVOAmount, bonDTO.CardTransaction_SaldoNew,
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
	}

	public Bon getBon() {
		return mBon;
	}
}
