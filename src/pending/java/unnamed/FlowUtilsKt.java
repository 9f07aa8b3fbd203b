/*
 * Static helpers that each build a flow-like object from their arguments. Each one either
 * delegates to another factory or constructs FlowTransform2, FlowOperatorWrapper, WrappedFlow,
 * SwitchingFlow or ChannelFlow with an int selector that picks the behavior inside that class. The
 * collecting helpers pass the coroutine suspension marker through and otherwise return Unit.
 * animateSwipeable launches a coroutine over a prepared upstream and returns its state flow
 * together with the job.
 */
package unnamed;

import androidx.compose.material.SwipeableState$special$$inlined$filter$1;
import androidx.datastore.core.DataStoreImpl$data$1$invokeSuspend$$inlined$map$1;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public abstract class FlowUtilsKt {
    public static final UiStateFlow toSharedFlow(PendingSlot flow) {
        return DerivedStateFactory.wrap(flow);
    }
    
    public static final CallbackFlowProducer toSharedFlowFromFunction(Function2 producer) {
        return CallbackFlowBuilder.create(producer);
    }
    
    public static final Object collectAndSuspend(FlowTransform2 flow, Continuation continuation) {
        Object result = flow.collect(UnitEmitter.INSTANCE, continuation);
        // COROUTINE_SUSPENDED must be returned unchanged so the caller suspends; any completed
        // result is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
    
    public static final Flow dropFirst(Flow flow) {
        return FlowMapper.buffer(flow, -1);
    }
    
    public static final Flow distinctUntilChanged(Flow flow) {
        return FlowWrappers.ensureWrapped(flow);
    }
    
    public static final FlowTransform2 mapLatest(FlowTransform2 flow, Function2 transform) {
        // The third argument selects the transform: mapLatest passes 1, onEachFlow 2 and
        // filterFlow 3, while flatMapLatestFlow uses the two-argument constructor.
        return new FlowTransform2(flow, transform, 1);
    }
    
    public static final Object collectOrThrow(FlowCollector2 flow, FlowOperatorWrapper collector, Continuation continuation) throws Throwable {
        if (flow instanceof ThrowingCollector) {
            // A ThrowingCollector rethrows its stored cause before the collector runs, so nothing
            // is collected from it.
            throw ((ThrowingCollector) flow).cause;
        }
        Object result = collector.collect(flow, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
    
    public static final Object launchCollect(ObservableFlow flow, Function2 block, Continuation continuation) {
        return FlowFirstKt.first(flow, block, continuation);
    }
    
    public static final WrappedFlow toCallbackFlow(Function2 block) {
        return new WrappedFlow(block, 2);
    }
    
    public static final Flow combineFlows(CallbackFlowProducer flow1, MainDispatcherImpl flow2) {
        return FlowMapper.flowOn(flow1, flow2);
    }
    
    public static final void launchIn(FlowTransform2 flow, CoroutineScope scope) {
        // Whatever launchWithDefaults returns is dropped, so the caller gets no handle to the
        // launched collection.
        ContextExecutor.launchWithDefaults(scope, null, null, new SwitchedSuspendLambda(flow, null, 8), 3);
    }
    
    public static final ChannelFlow merge(Flow... flows) {
        // The varargs array is adapted to an Iterable and passed to ChannelFlow along with a fixed
        // dispatcher and fixed int settings.
        return new ChannelFlow(ColorUtilsKt.asIterable(flows), Dispatchers2.INSTANCE, -2, 1, 1);
    }
    
    public static final FlowOperatorWrapper transformFlow(DataStoreImpl$data$1$invokeSuspend$$inlined$map$1 flow, Function3 transform) {
        return new FlowOperatorWrapper(flow, transform, 1);
    }
    
    public static final FlowTransform2 filterFlow(Flow flow, Function2 predicate) {
        return new FlowTransform2(flow, predicate, 3);
    }
    
    public static final FlowTransform2 flatMapLatestFlow(Flow flow, Function2 transform) {
        return new FlowTransform2(flow, transform);
    }
    
    public static final FlowOperatorWrapper combineTransform(Flow flow1, Function4 transform) {
        return new FlowOperatorWrapper(flow1, transform, 3);
    }
    
    public static final UiStateFlow animateSwipeable(
            WrappedFlow swipeable,
            ContextScope scope,
            LifecycleFlowConfig spec,
            Float target
    ) {
        // prepare supplies both the coroutine context and the upstream flow that the launch below
        // uses.
        SharingConfig swipeableState = DerivedStateFactory.prepare(swipeable);
        ImageEditStateFlow animatedOffset = StateFlowFactory.create(target);
        CoroutineContext context = swipeableState.context;
        Flow flow = swipeableState.upstream;
        // eager sharing starts normally, every other mode starts undispatched
        StartMode startMode = spec.equals(SharingModes.EAGERLY) ? StartMode.DEFAULT : StartMode.UNDISPATCHED;
        
        // The launched coroutine receives spec, the upstream flow, the new state flow and target.
        Job job = ContextExecutor.launch(scope, context, startMode, 
                new PagedTaskCoroutine(spec, flow, animatedOffset, target, null, 6));
        
        // Returns the state flow paired with the launched job, so callers can read values and
        // reach the job through one object.
        return new UiStateFlow(animatedOffset, job);
    }
    
    public static final SwitchingFlow asFlowOf(SwipeableState$special$$inlined$filter$1 flowSource) {
        return new SwitchingFlow(flowSource, 5);
    }

    public static final FlowTransform2 onEachFlow(Flow flow, Function2 action) {
        return new FlowTransform2(flow, action, 2);
    }
}
