/*
 * Wire message for one ordered dish: an id, an Integer quantity, two index strings, a name and a
 * price held as a string, tagged 1 to 6. It is the element type of MDishesCart.orders. Builder
 * either starts empty or copies the fields of an existing order. build() turns the builder back
 * into a message through the private constructor, and equals and hashCode compare and fold all six
 * fields.
 */
package com.daltetia.catering.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MDishesOrder extends Message {

    private static final long serialVersionUID = 1L;

    /**
     * No constructor here applies these defaults, so fields left unset stay null.
     */
    public static final String DEFAULT_ID = "";
    public static final Integer DEFAULT_NUM = 0;
    public static final String DEFAULT_CATEMENUINDEX = "";
    public static final String DEFAULT_DISHESINDEX = "";
    public static final String DEFAULT_DISHESNAME = "";
    public static final String DEFAULT_DISHESPRICE = "";

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public Integer num;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String cateMenuIndex;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String dishesIndex;

    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public String dishesName;

    /**
     * The price is declared with the STRING datatype, so it goes on the wire as text, not as a
     * number.
     */
    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public String dishesPrice;

    public MDishesOrder(String id, Integer num, String cateMenuIndex, String dishesIndex, String dishesName, String dishesPrice) {
        this.id = id;
        this.num = num;
        this.cateMenuIndex = cateMenuIndex;
        this.dishesIndex = dishesIndex;
        this.dishesName = dishesName;
        this.dishesPrice = dishesPrice;
    }

    public MDishesOrder() {
    }

    /**
     * build() is the only caller; setBuilder receives the builder after the six fields have been
     * copied.
     */
    private MDishesOrder(Builder builder) {
        this(builder.id, builder.num, builder.cateMenuIndex, builder.dishesIndex, builder.dishesName, builder.dishesPrice);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MDishesOrder)) {
            return false;
        }
        MDishesOrder other = (MDishesOrder) obj;
        return equals(id, other.id)
                && equals(num, other.num)
                && equals(cateMenuIndex, other.cateMenuIndex)
                && equals(dishesIndex, other.dishesIndex)
                && equals(dishesName, other.dishesName)
                && equals(dishesPrice, other.dishesPrice);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Folds the six fields with multiplier 37 and caches the result in the inherited hashCode
        // field, where 0 means not computed. Every null field adds 0. An order with all six fields
        // null therefore hashes to 0, and because 0 is the not-cached marker, it is recomputed on
        // every call.
        return result != 0 ? result : (hashCode = (((((id != null ? id.hashCode() : 0) * 37 + (num != null ? num.hashCode() : 0)) * 37 + (cateMenuIndex != null ? cateMenuIndex.hashCode() : 0)) * 37 + (dishesIndex != null ? dishesIndex.hashCode() : 0)) * 37 + (dishesName != null ? dishesName.hashCode() : 0)) * 37 + (dishesPrice != null ? dishesPrice.hashCode() : 0));
    }

    public static final class Builder extends Message.Builder<MDishesOrder> {

        private static final long serialVersionUID = 1L;

        public String id;
        public Integer num;
        public String cateMenuIndex;
        public String dishesIndex;
        public String dishesName;
        public String dishesPrice;

        public Builder() {
        }

        public Builder(MDishesOrder message) {
            super(message);
            // With a null message the builder keeps every field null.
            if (message == null) {
                return;
            }
            id = message.id;
            num = message.num;
            cateMenuIndex = message.cateMenuIndex;
            dishesIndex = message.dishesIndex;
            dishesName = message.dishesName;
            dishesPrice = message.dishesPrice;
        }

        @Override
        public MDishesOrder build() {
            return new MDishesOrder(this);
        }
    }
}
