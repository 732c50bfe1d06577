/*
 * Holds one tag name tied to one lift id and gives it value semantics. Two Tags are equal only
 * when both the name and the lift id match, and hashCode mixes the same two fields.
 */
package app.dao;

import kotlin.jvm.internal.Intrinsics;

public final class Tag {
    public final String tagName;
    /**
     * liftId is not final, and hashCode reads it. Changing it while the Tag sits in a HashSet or
     * is used as a map key makes the Tag unfindable there.
     */
    public long liftId;


    public Tag(String tagName, long liftId) {
        Intrinsics.checkNotNullParameter(tagName, "name");
        this.tagName = tagName;

        this.liftId = liftId;
    }

    @Override
    public boolean equals( Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Tag)) {
            return false;
        } else {
            Tag tag = (Tag)other;
            if (!Intrinsics.areEqual(this.tagName, ((Tag)other).tagName)) {
                return false;
            } else {
                return this.liftId == tag.liftId;
            }
        }
    }

    public int hashCode() {
        String name = this.tagName;
        int result = name.hashCode() * 31;
        return Long.valueOf(this.liftId).hashCode() + result;
    }

    public String toString() {
       StringBuilder sb = new StringBuilder();
        sb.append("Tag(name=");
        sb.append(this.tagName);
        sb.append(", liftId=");
        sb.append(this.liftId);
        sb.append(')');
        return sb.toString();
    }
}
