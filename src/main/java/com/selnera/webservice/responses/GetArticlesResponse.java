/*
 * Wraps the article list array returned by the service, or marks an error with no list when built
 * without arguments.
 */
package com.selnera.webservice.responses;

import com.selnera.webservice.easywsdl.ArrayOfArticleList_DTO;

public class GetArticlesResponse extends BaseResponse {

    private ArrayOfArticleList_DTO mArrayOfArticles;

    public GetArticlesResponse() {
        mIsErrorOccrred = true;
    }

    public GetArticlesResponse(ArrayOfArticleList_DTO response) {
        mArrayOfArticles = response;
    }

    public ArrayOfArticleList_DTO getArrayOfArticles() {
        return mArrayOfArticles;
    }
}
