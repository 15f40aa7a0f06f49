/*
 * Holds a branding DTO as passed in. The no-arg constructor flags an error and leaves it null.
 */
package com.selnera.webservice.responses;

import com.selnera.webservice.easywsdl.Branding_DTO;

public class GetBrandingResponse extends BaseResponse {
	private Branding_DTO mBrandingDTO;

	public GetBrandingResponse() {
		mIsErrorOccrred = true;
	}
	
	public GetBrandingResponse(Branding_DTO brandingDTO) {
		mBrandingDTO = brandingDTO;
	}

	public Branding_DTO getBrandingDTO() {
		return mBrandingDTO;
	}
}
