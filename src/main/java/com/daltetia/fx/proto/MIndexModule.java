/*
 * Defines one protobuf message of eight optional fields, mostly strings plus three int32 codes,
 * which Wire reads and writes by tag number. Per the field comments, redirectContent is read
 * according to redirectType, but nothing in this class checks that the two agree. Likewise,
 * hasPanorama and panoramaUrl are set independently. Values enter through the public fields, the
 * eight-argument constructor, or Builder.build, which calls that constructor and then setBuilder.
 */
package com.daltetia.fx.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 
 * 
 * 入口
 * 
 * 
 * 
 * 
 * 
 * 
 */

public final class MIndexModule extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * The DEFAULT_ constants are not applied anywhere in this class. A field that was never set
	 * stays null rather than taking these values.
	 */
	public static final String DEFAULT_ID = "";

	public static final String DEFAULT_IMG = "";

	public static final Integer DEFAULT_REDIRECTTYPE = Integer.valueOf(0);

	public static final String DEFAULT_REDIRECTCONTENT = "";

	public static final String DEFAULT_TITLE = "";

	public static final Integer DEFAULT_STORETYPE = Integer.valueOf(0);

	public static final Integer DEFAULT_HASPANORAMA = Integer.valueOf(0);

	public static final String DEFAULT_PANORAMAURL = "";

	/**
	 * ID
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	/**
	 * 导航图片
	 */
	@ProtoField(tag = 2, type = Datatype.STRING)
	public String img;

	/**
	 * 1无跳转,2启用导航条,3页内跳转,4外链跳转
	 */
	@ProtoField(tag = 3, type = Datatype.INT32)
	public Integer redirectType;

	/**
	 * 2)页内跳转对应的页面的ID 3)页内跳转对应的分类的ID 4)外链跳转对应的URL
	 */
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String redirectContent;

	/**
	 * 标题
	 */
	@ProtoField(tag = 5, type = Datatype.STRING)
	public String title;

	/**
	 * 1空间/科技 2.全景设计 3.全景案例 4.全景科技 5.产品 6.设计师
	 */
	@ProtoField(tag = 6, type = Datatype.INT32)
	public Integer storeType;

	/**
	 * 是否有全景
	 */
	@ProtoField(tag = 7, type = Datatype.INT32)
	public Integer hasPanorama;

	/**
	 * 全景图片URL
	 */
	@ProtoField(tag = 8, type = Datatype.STRING)
	public String panoramaUrl;

	/**
	 * Arguments are stored without checks, so nulls and out-of-range redirectType or storeType
	 * codes pass through unchanged. The parameter order must match the builder call below.
	 */
	public MIndexModule(String id, String img, Integer redirectType, String redirectContent, String title, Integer storeType, Integer hasPanorama, String panoramaUrl) {
		this.id = id;
		this.img = img;
		this.redirectType = redirectType;
		this.redirectContent = redirectContent;
		this.title = title;
		this.storeType = storeType;
		this.hasPanorama = hasPanorama;
		this.panoramaUrl = panoramaUrl;
	}

	public MIndexModule() {
	}

	private MIndexModule(Builder builder) {
		this(builder.id, builder.img, builder.redirectType, builder.redirectContent, builder.title, builder.storeType, builder.hasPanorama, builder.panoramaUrl);
		// setBuilder lets the Wire base class take over state the builder carries beyond the eight
		// fields, such as unknown fields kept from decoding.
		setBuilder(builder);
	}

	public static final class Builder extends com.squareup.wire.Message.Builder<MIndexModule> {
		private static final long serialVersionUID = 1L;
		public String id;
		public String img;
		public Integer redirectType;
		public String redirectContent;
		public String title;
		public Integer storeType;
		public Integer hasPanorama;
		public String panoramaUrl;

		public Builder() {
		}

		public Builder(MIndexModule message) {
			// super(message) hands Wire's own per-message state to the builder. A null message
			// gives an empty builder.
			super(message);
			if (message != null) {
				this.id = message.id;
				this.img = message.img;
				this.redirectType = message.redirectType;
				this.redirectContent = message.redirectContent;
				this.title = message.title;
				this.storeType = message.storeType;
				this.hasPanorama = message.hasPanorama;
				this.panoramaUrl = message.panoramaUrl;
			}
		}

		@Override
		public MIndexModule build() {
			return new MIndexModule(this);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MIndexModule))
			return false;
		MIndexModule o = (MIndexModule) obj;
		// All eight fields take part, so two modules that differ only in panoramaUrl are unequal.
		return equals(id, o.id) && equals(img, o.img) && equals(redirectType, o.redirectType) && equals(redirectContent, o.redirectContent) && equals(title, o.title) && equals(storeType, o.storeType)
				&& equals(hasPanorama, o.hasPanorama) && equals(panoramaUrl, o.panoramaUrl);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Zero marks an empty cache. Example: with only redirectType set to 1, the steps give 0,
		// 0, 1, 37, 1369, 50653, 1874161 and 69343957. The cached value goes stale if a field is
		// reassigned afterwards.
		if (result == 0) {
			result = (id != null ? id.hashCode() : 0);
			result = result * 37 + (img != null ? img.hashCode() : 0);
			result = result * 37 + (redirectType != null ? redirectType.hashCode() : 0);
			result = result * 37 + (redirectContent != null ? redirectContent.hashCode() : 0);
			result = result * 37 + (title != null ? title.hashCode() : 0);
			result = result * 37 + (storeType != null ? storeType.hashCode() : 0);
			result = result * 37 + (hasPanorama != null ? hasPanorama.hashCode() : 0);
			result = result * 37 + (panoramaUrl != null ? panoramaUrl.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}
}
