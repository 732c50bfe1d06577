package com.dorvoza.dicegainz.database;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data class to store a lift.
 * Tier and id default to 0.
 */
public final class Lift {
    /** name of the lift */
    public String name;
    /** tier of the lift */
    public int tier;
    /** primary key of the lift */
    public final long id;

    public Lift(String name, int tier, long id) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.tier = tier;
        this.id = id;
    }

    // bits of defaults select the default value for tier (2) and id (4)
    public Lift(String name, int tier, long id, int defaults) {
        // For example, defaults = 6 gives tier 0 and id 0; other bits are ignored and name is
        // always taken as given.
        this(name, (defaults & 2) != 0 ? 0 : tier, (defaults & 4) != 0 ? 0L : id);
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Lift)) {
            return false;
        }
        Lift lift = (Lift) obj;
        return Intrinsics.areEqual(this.name, lift.name) && this.tier == lift.tier && this.id == lift.id;
    }

    @Override
    public int hashCode() {
        // Equals ((name.hashCode() * 31 + tier) * 31) + Long.hashCode(id); it covers the same
        // three fields that equals compares, so equal lifts hash alike.
        return Long.hashCode(this.id) + (((this.name.hashCode() * 31) + this.tier) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Lift(name=");
        builder.append(this.name);
        builder.append(", tier=");
        builder.append(this.tier);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(')');
        return builder.toString();
    }
}
