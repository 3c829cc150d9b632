/*
 * Wire message wrapping a single repeated field, a list of MDishes under tag 1, with a Builder for
 * editing and rebuilding it. equals and hashCode depend on that list alone.
 */
package com.daltetia.catering.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MDishesList extends Message {

    private static final long serialVersionUID = 1L;

    public static final List<MDishes> DEFAULT_DISHESLIST = immutableCopyOf(null);

    /**
     * Both the field initializer and the list constructor set this through immutableCopyOf; the
     * initializer passes null.
     */
    @ProtoField(label = Message.Label.REPEATED, messageType = MDishes.class, tag = 1)
    public List<MDishes> dishesList = immutableCopyOf(null);

    public MDishesList() {
    }

    public MDishesList(List<MDishes> dishesList) {
        this.dishesList = immutableCopyOf(dishesList);
    }

    private MDishesList(Builder builder) {
        this(builder.dishesList);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MDishesList)) {
            return false;
        }
        MDishesList other = (MDishesList) obj;
        return equals(dishesList, other.dishesList);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Caches the value in the inherited hashCode field. A null list hashes to 1, and an empty
        // list also has List.hashCode 1, so both cases give the same value.
        return result != 0 ? result : (hashCode = dishesList != null ? dishesList.hashCode() : 1);
    }

    public static final class Builder extends Message.Builder<MDishesList> {

        private static final long serialVersionUID = 1L;

        public List<MDishes> dishesList;

        public Builder() {
        }

        public Builder(MDishesList message) {
            super(message);
            if (message == null) {
                return;
            }
            // A null message returns early above, which leaves dishesList null in the builder.
            dishesList = copyOf(message.dishesList);
        }

        @Override
        public MDishesList build() {
            return new MDishesList(this);
        }
    }
}
