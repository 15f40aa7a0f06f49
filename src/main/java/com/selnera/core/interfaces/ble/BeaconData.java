package com.selnera.core.interfaces.ble;

import java.util.Locale;
import java.util.Objects;

public class BeaconData {
    public final String uuid;
    public final String major;
    public final String minor;

    /**
     * Creates a BeaconData Object
     *
     * @param uuid    UUID of the Beacon
     * @param major   Major of the Beacon
     * @param minor   Minor of the Beacon
     */
    public BeaconData(String uuid, String major, String minor) {
        this.uuid = uuid;
        this.major = major;
        this.minor = minor;
    }

    public BeaconData(String uuid) {
        // A major and minor of "0" act as wildcards in equals, so this matches any beacon with the
        // same UUID.
        this(uuid, "0", "0");
    }

    @Override
    public String toString() {
        // Semicolon-separated, e.g. "u;0;0"; null fields print as "null".
        return uuid + ";" + major + ";" + minor;
    }

    /**
     * Compares UUID, major and minor. Ignores case.
     * But: If this beacon data has major or minor as "0", that field with "0" is valid for every number!
     *
     * @param obj Other beacon data
     * @return true if UUID, major and minor are the same (ignoring case), where a major or minor of "0" in this beacon data matches every number
     */
    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null || getClass() != obj.getClass()) return false;

        BeaconData b = (BeaconData) obj;
        // The match is one-sided: ("u","0","0") equals ("u","5","7"), but not the reverse. A null
        // field in this object never matches.
        return uuid != null && uuid.equalsIgnoreCase(b.uuid)
                && major != null && (major.equalsIgnoreCase(b.major) || major.equalsIgnoreCase("0"))
                && minor != null && (minor.equalsIgnoreCase(b.minor) || minor.equalsIgnoreCase("0"));

    }

    @Override
    public int hashCode() {
        // Only the UUID (case-insensitive) is hashed, since major and minor may be wildcards in equals.
        return Objects.hash(uuid == null ? null : uuid.toUpperCase(Locale.ROOT).toLowerCase(Locale.ROOT));
    }
}
