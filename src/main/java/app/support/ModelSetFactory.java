/*
 * A Guava async step that ignores its input and submits a stored request, with its code, to a
 * request service.
 */
package app.support;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class ModelSetFactory implements AsyncFunction {
	public final RequestComponent component;
	public final RequestParcel request;
	public final int requestCode;

	public ModelSetFactory(RequestComponent component, RequestParcel request, int requestCode) {
		this.component = component;
		this.request = request;
		this.requestCode = requestCode;
	}

	@Override
	public final ListenableFuture apply(Object object) {
		// The service is fetched from the component's provider on every apply, and the returned
		// future comes straight from submitRequest.
		return ((RequestService) this.component.serviceProvider.get()).submitRequest(this.request, this.requestCode);
	}
}
