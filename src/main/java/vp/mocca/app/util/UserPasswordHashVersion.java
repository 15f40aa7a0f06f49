/*
 * Names the password hash versions; toString returns each constant's own label text.
 */
package vp.mocca.app.util;

public enum  UserPasswordHashVersion
{
    V1("V1"),
    V2("V2");

    private final String text;

    UserPasswordHashVersion(final String text)
    {
        this.text = text;
    }

    @Override
    public String toString()
    {
        return text;
    }
}
