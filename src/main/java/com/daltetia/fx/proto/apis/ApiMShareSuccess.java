package com.daltetia.fx.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/**
 * Request class for "MShareSuccess". Only the ApisFactory classes name it, so it has no get/load/set.
 */
public class ApiMShareSuccess extends ApiUpdate {
}
