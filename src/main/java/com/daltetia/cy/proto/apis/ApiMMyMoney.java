package com.daltetia.cy.proto.apis;

import com.mdx.framework.server.api.ApiUpdate;

/**
 * Request class for "MMyMoney". Only the ApisFactory classes name it, so it has no get/load/set.
 */
public class ApiMMyMoney extends ApiUpdate {
}
