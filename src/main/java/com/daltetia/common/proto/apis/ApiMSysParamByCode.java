package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/**
 * Request class for "MSysParamByCode". Only the ApisFactory classes name it, so it has no get/load/set.
 */
public class ApiMSysParamByCode extends ApiUpdate {
}
