/*
 * Request with no parameters; any two instances are equal, and it is equal to nothing else.
 */
package com.selnera.webservice.requests;

public class GetRestaurantsRequest extends BaseRequest
{
	@Override
	public boolean equals(Object object)
	{
		boolean result = false;

		if (object instanceof GetRestaurantsRequest)
		{
			GetRestaurantsRequest request = (GetRestaurantsRequest)object;

			result = true;
		}

		return result;
	}

}
