package dev.calsator.photok.pro

// The foss build sells nothing (PurchaseServiceStub): no pro feature ever starts or stops.
class ProFeaturesLifecycleImpl : ProFeaturesLifecycle
