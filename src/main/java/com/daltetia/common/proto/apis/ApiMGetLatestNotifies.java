package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/**
 * Request class for "MGetLatestNotifies". Only the ApisFactory classes name it, so it has no get/load/set.
 */
public class ApiMGetLatestNotifies extends ApiUpdate {
}
