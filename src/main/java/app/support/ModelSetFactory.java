package app.support;

public final class ModelSetFactory implements AsyncTransform {
	public final RequestComponent component;
	public final RequestParcel request;
	public final int requestCode;

	public ModelSetFactory(RequestComponent component, RequestParcel request, int requestCode) {
		this.component = component;
		this.request = request;
		this.requestCode = requestCode;
	}

	@Override
	public final AsyncResult apply(Object object) {
		// The input object is ignored. The service comes from the provider on each call, then
		// receives the stored request and code.
		return ((RequestService) this.component.serviceProvider.get()).submitRequest(this.request, this.requestCode);
	}
}
