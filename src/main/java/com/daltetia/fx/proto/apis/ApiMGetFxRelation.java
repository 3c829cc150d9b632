package com.daltetia.fx.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/**
 * Request class for "MGetFxRelation". Only the ApisFactory classes name it, so it has no get/load/set.
 */
public class ApiMGetFxRelation extends ApiUpdate {
}
