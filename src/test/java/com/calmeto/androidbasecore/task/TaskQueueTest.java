/*
 * Tests the task queue and the task manager's workers, using tasks that write their name into a
 * shared list. The first test checks the order in which TaskQueue hands out tasks and that it
 * refuses a cancelled task. The other two use the TaskManager singleton: one checks that adding
 * the same task twice runs it once, the other that a task throwing an exception does not stop a
 * worker.
 */
package com.calmeto.androidbasecore.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TaskQueueTest {

	/**
	 * Sets the inherited priority field directly. execute records the name and counts down the
	 * latch when one is given.
	 */
	static class NamedTask extends AbstractTask<Object> {
		final String name;
		final List<String> out;
		final CountDownLatch done;

		NamedTask(String name, Priority priority, List<String> out, CountDownLatch done) {
			this.name = name;
			this.priority = priority;
			this.out = out;
			this.done = done;
		}

		@Override
		public void execute() {
			out.add(name);
			if (done != null) done.countDown();
		}
	}

	@Test
	public void higherPriorityFirstThenInArrivalOrder() throws Exception {
		TaskQueue<Object> queue = new TaskQueue<Object>();
		List<String> out = new ArrayList<String>();
		queue.enqueue(new NamedTask("low", Priority.LOW, out, null));
		queue.enqueue(new NamedTask("normal1", Priority.NORMAL, out, null));
		queue.enqueue(new NamedTask("now", Priority.IMMEDIATE, out, null));
		queue.enqueue(new NamedTask("high", Priority.HIGH, out, null));
		queue.enqueue(new NamedTask("normal2", Priority.NORMAL, out, null));
		NamedTask cancelled = new NamedTask("cancelled", Priority.IMMEDIATE, out, null);
		cancelled.cancelled = true;
		// A task already marked cancelled is refused with Integer.MIN_VALUE and never queued, so
		// exactly five tasks remain to take below.
		assertEquals(Integer.MIN_VALUE, queue.enqueue(cancelled));

		List<String> order = new ArrayList<String>();
		for (int i = 0; i < 5; i++) order.add(((NamedTask) queue.take()).name);
		// IMMEDIATE comes before HIGH, HIGH before NORMAL, and NORMAL before LOW; the two NORMAL
		// tasks keep the order they were added in.
		assertEquals(Arrays.asList("now", "high", "normal1", "normal2", "low"), order);
	}

	@Test
	public void managerWorkersRunEachTaskOnce() throws Exception {
		// Synchronized because the workers add to it from their own threads.
		List<String> out = Collections.synchronizedList(new ArrayList<String>());
		CountDownLatch done = new CountDownLatch(2);
		TaskManager manager = TaskManager.getInstance();
		NamedTask a = new NamedTask("a", Priority.LOW, out, done);
		manager.addTask(a);
		manager.addTask(a); // same id: not queued twice
		manager.addTask(new NamedTask("b", Priority.HIGH, out, done));
		manager.startWorkers();
		assertTrue(done.await(5, TimeUnit.SECONDS));
		// The pause after the latch gives a second run of a the chance to show up, so a list of
		// exactly a and b shows that a ran once.
		Thread.sleep(200);
		// Sorted because the workers may finish in either order.
		Collections.sort(out);
		assertEquals(Arrays.asList("a", "b"), out);
	}

	@Test
	public void aTaskThatThrowsLeavesItsWorkerRunning() throws Exception {
		List<String> out = Collections.synchronizedList(new ArrayList<String>());
		TaskManager manager = TaskManager.getInstance();
		manager.startWorkers();
		for (int i = 0; i < 4; i++) { // as many as there are workers
			manager.addTask(new NamedTask("bad" + i, Priority.HIGH, out, null) {
				@Override
				public void execute() {
					throw new IllegalStateException(name);
				}
			});
		}
		CountDownLatch done = new CountDownLatch(1);
		// Added after four throwing tasks, one per worker, so this task completing shows that a
		// worker kept going after its task threw.
		manager.addTask(new NamedTask("good", Priority.LOW, out, done));
		assertTrue(done.await(5, TimeUnit.SECONDS));
	}
}
