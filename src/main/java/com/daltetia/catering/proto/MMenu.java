/*
 * Wire message holding one repeated field, a list of MCateMenu under tag 1, plus a Builder.
 * Equality and hashing depend only on that list.
 */
package com.daltetia.catering.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MMenu extends Message {

    private static final long serialVersionUID = 1L;

    public static final List<MCateMenu> DEFAULT_CATEMENU = immutableCopyOf(null);

    /**
     * The field starts as immutableCopyOf(null), and the list constructor stores immutableCopyOf
     * of its argument in the same way.
     */
    @ProtoField(label = Message.Label.REPEATED, messageType = MCateMenu.class, tag = 1)
    public List<MCateMenu> cateMenu = immutableCopyOf(null);

    public MMenu() {
    }

    public MMenu(List<MCateMenu> cateMenu) {
        this.cateMenu = immutableCopyOf(cateMenu);
    }

    private MMenu(Builder builder) {
        this(builder.cateMenu);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MMenu)) {
            return false;
        }
        MMenu other = (MMenu) obj;
        return equals(cateMenu, other.cateMenu);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Caches the value in the inherited hashCode field. Null hashes to 1, as does an empty
        // list by List.hashCode, so both leave the same value.
        return result != 0 ? result : (hashCode = cateMenu != null ? cateMenu.hashCode() : 1);
    }

    public static final class Builder extends Message.Builder<MMenu> {

        private static final long serialVersionUID = 1L;

        public List<MCateMenu> cateMenu;

        public Builder() {
        }

        public Builder(MMenu message) {
            super(message);
            // A null message leaves cateMenu null in the new builder.
            if (message == null) {
                return;
            }
            cateMenu = copyOf(message.cateMenu);
        }

        @Override
        public MMenu build() {
            return new MMenu(this);
        }
    }
}
