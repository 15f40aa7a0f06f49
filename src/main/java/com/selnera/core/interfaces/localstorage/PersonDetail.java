/*
 * Read-only record of one stored person, with id, username, picture, card id and number, and
 * restaurant color, all set once in the constructor. getPersonDetails in the local storage service
 * returns a list of these.
 */
package com.selnera.core.interfaces.localstorage;

import android.graphics.Bitmap;

public class PersonDetail {

    private final String personId;
    private final String username;
    private final Bitmap picture;

    private final String cardId;
    private final String cardNumber;
    private final int restaurantColor;

    /**
     * No argument is checked, so any reference field, including the picture, may be null.
     */
    public PersonDetail(String personId, String username , Bitmap picture, String cardId, String cardNumber, int restaurantColor){
        this.personId = personId;
        this.username = username;
        this.picture = picture;
        this.cardId = cardId;
        this.cardNumber = cardNumber;
        this.restaurantColor = restaurantColor;
    }


    public String getUsername() {
        return username;
    }

    public Bitmap getPicture() {
        return picture;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getPersonId() {
        return personId;
    }

    public String getCardId() {
        return cardId;
    }

    public int getRestaurantColor() {
        return restaurantColor;
    }
}
