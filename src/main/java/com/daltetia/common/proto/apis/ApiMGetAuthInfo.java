package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/**
 * Request class for "MGetAuthInfo". Only the ApisFactory classes name it, so it has no get/load/set.
 */
public class ApiMGetAuthInfo extends ApiUpdate {
}
