/*
 * Builds bonus programs for one card, each holding its own list of bonus levels converted from the
 * service DTOs, and records the card id the answer belongs to. One constructor converts a service
 * array, another copies a ready-made list, and the no-arg one flags an error with an empty list.
 * isErrorOccrred also checks the inherited card status, so a missing bonus is not reported as a
 * failure.
 */
package com.selnera.webservice.responses;

import com.selnera.webservice.easywsdl.ArrayOfBonusValue_DTO;
import com.selnera.webservice.easywsdl.BonusLevel_DTO;
import com.selnera.webservice.easywsdl.BonusValue_DTO;
import com.selnera.webservice.easywsdl.Enums;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

public class GetBonusLevelForCardResponse extends BaseResponse {
	private List<BonusProgram> mBonusPrograms;
	private UUID mResponseCardId;

	public GetBonusLevelForCardResponse() {
		mBonusPrograms = new ArrayList<BonusProgram>();
		mIsErrorOccrred = true;
	}

	public GetBonusLevelForCardResponse(UUID cardid,
			ArrayOfBonusValue_DTO bonusValues) {
		mBonusPrograms = new ArrayList<BonusProgram>();
		mResponseCardId = cardid;
		for (int i = 0; i < bonusValues.getPropertyCount(); i++) {
			BonusValue_DTO bonusValue = bonusValues.get(i);
			// A fresh list is built for each program, so each BonusProgram gets only the levels of
			// its own BonusValue_DTO, in that DTO's order.
			List<BonusLevel> bonusLevels = new ArrayList<BonusLevel>();
			for (int n = 0; n < bonusValue.BonusLevelList.size(); n++) {
				BonusLevel_DTO bonusLevelDTO = bonusValue.BonusLevelList
						.get(n);
				BonusLevel bl = new BonusLevel(bonusLevelDTO.ActivationDate,
						bonusLevelDTO.BonusLevelDescription,
						bonusLevelDTO.BonusLevelId, bonusLevelDTO.BonusLevelName,
						bonusLevelDTO.BonusLevelPicture,
						bonusLevelDTO.FeedbackPrograms,
						bonusLevelDTO.IsActivationPossible,
						bonusLevelDTO.LowerLimit, bonusLevelDTO.UpperLimit,
						bonusLevelDTO.UseDate, bonusLevelDTO.VoucherCode);
				bonusLevels.add(bl);
			}
			BonusProgram program = new BonusProgram(bonusValue.BonusLogic_ID,
					bonusValue.BonusProgramName,
					bonusValue.CustomerGroup_BonusLogic_ID,
					bonusValue.CustomerGroup_ID, bonusValue.LastActivationDate,
					bonusValue.ReportingValidFrom, bonusValue.ReportingValidUntil,
					bonusValue.ValidFrom, bonusValue.ValidUntil, bonusValue.Value,
					bonusLevels);
			mBonusPrograms.add(program);
		}
	}
	
	public GetBonusLevelForCardResponse(UUID cardid,
			List<BonusProgram> presetPrograms) {
		// Copies into a new list, so later adds or removes on the caller's list do not change this
		// response. The BonusProgram objects themselves are shared, not copied.
		mBonusPrograms = new ArrayList<BonusProgram>();
		mResponseCardId = cardid;
		for (int i = 0; i < presetPrograms.size(); i++) {
			mBonusPrograms.add(presetPrograms.get(i));
		}
	}
	
	private void sortBonusPrograms() {
		Collections.sort(mBonusPrograms, new Comparator<BonusProgram>() {
			@Override
			public int compare(BonusProgram lhs, BonusProgram rhs) {
				return rhs.getValidFrom().compareTo(lhs.getValidFrom());
			}
		});
	}
	
	// A card without bonus is not treated as an error.
	@Override
	public boolean isErrorOccrred() {
		// Example: with the flag false, status ERR_NO_BONUS gives false, ERR_NONE gives false, and
		// any other status gives true. A set flag always gives true.
		return mIsErrorOccrred || (mCardStatusError != Enums.CardStatusError_CS.ERR_NONE && mCardStatusError != Enums.CardStatusError_CS.ERR_NO_BONUS);
	}
	
	public List<BonusProgram> getBonusPrograms() {
		return mBonusPrograms;
	}

	public UUID getResponseCardId() {
		return mResponseCardId;
	}
}
