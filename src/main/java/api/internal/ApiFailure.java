/*
 * Empty subclass of ApiResultBase that adds no fields or behavior of its own.
 */
package api.internal;

import api.ApiResultBase;

public class ApiFailure extends ApiResultBase {
}
