/*
 * Carries an int32 type, an int32 style and a string data value under tags 1 to 3. Instances are
 * built directly or through Builder, whose build() goes through the three-argument constructor and
 * then calls setBuilder; equals and hashCode cover the three fields in the same order.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class MModule extends Message
{

  private static final long serialVersionUID = 1L;

  public static final Integer DEFAULT_TYPE = 0;
  public static final Integer DEFAULT_STYLE = 0;
  public static final String DEFAULT_DATA = "";

  /** 类型 */
  @ProtoField(tag=1, type=INT32)
  public Integer type;

  /** 样式 */
  @ProtoField(tag=2, type=INT32)
  public Integer style;

  @ProtoField(tag=3, type=STRING)
  public String data;

  /**
   * Has no explicit super() call, but Java inserts one, so it starts like the other constructors;
   * the arguments are stored unchecked.
   */
  public MModule(Integer type, Integer style, String data)
  {
    this.type = type;
    this.style = style;
    this.data = data;
  }

  public MModule()
  {
    super();
  }

  private MModule(Builder builder)
  {
    this(builder.type, builder.style, builder.data);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object obj)
  {
    if (obj == this)
      return true;
    if (!(obj instanceof MModule))
      return false;
    MModule o = (MModule) obj;
    return equals(type, o.type) && equals(style, o.style) && equals(data, o.data);
  }

  @Override
  public int hashCode()
  {
    int result = hashCode;
    if (result == 0)
    {
      // With type = 1, style = 2 and data null, the value is (1*37 + 2)*37 + 0 = 1443, since an
      // Integer hashes to its own value.
      result = type != null ? type.hashCode() : 0;
      result = result * 37 + (style != null ? style.hashCode() : 0);
      result = result * 37 + (data != null ? data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<MModule>
  {

    private static final long serialVersionUID = 1L;

    public Integer type;
    public Integer style;
    public String data;

    public Builder()
    {
      super();
    }

    public Builder(MModule message)
    {
      super(message);
      // A null message leaves all three builder fields null.
      if (message == null)
        return;
      this.type = message.type;
      this.style = message.style;
      this.data = message.data;
    }

    @Override
    public MModule build()
    {
      return new MModule(this);
    }
  }
}
