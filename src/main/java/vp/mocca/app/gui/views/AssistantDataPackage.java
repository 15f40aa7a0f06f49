/*
 * Wraps one value of any type. equals counts two packages as equal only when both wrap
 * ArrayOfNewsFeedItem_DTO values that are equal; for any other payload it returns false, even for
 * the same instance.
 */
package vp.mocca.app.gui.views;

import com.selnera.webservice.easywsdl.ArrayOfNewsFeedItem_DTO;

public class AssistantDataPackage<T> {

    private T data;

    public AssistantDataPackage(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    @Override
    public boolean equals(Object obj) {

        if (obj instanceof AssistantDataPackage){
            Object otherData = ((AssistantDataPackage) obj).getData();
            if(this.data instanceof ArrayOfNewsFeedItem_DTO && otherData instanceof ArrayOfNewsFeedItem_DTO){
                ArrayOfNewsFeedItem_DTO thisDataContent =  (ArrayOfNewsFeedItem_DTO)this.data;
                ArrayOfNewsFeedItem_DTO otherDataContent =  (ArrayOfNewsFeedItem_DTO)otherData;
                return thisDataContent.equals(otherDataContent);
            }
        }
        return false;
    }
}
