package com.calmeto.androidbasecore.task;

/**
 * 优先级队列元素。
 * 
 * <T extends Object>
 * 任务返回结果所属类型。
 */
public interface PrioritizedTask<T extends Object> {

    /**
     * 返回任务的优先级。
     * @return 任务的优先级。
     */
    int getPriority();

    /**
     * 设置任务的序列号。
     * @param serialNumber
     */
    void setSequence(int serialNumber);

    /**
     * 获取任务的序列号。
     * @return 序列号
     */
    int getSequence();

    /**
     * 任务是否已被取消。
     * @return 是否取消，true为已取消。
     */
    boolean isCancelled();

    /**
     * 获取任务编号。
     */
    String getId();

    /**
     * 标记任务已经开始处理。
     */
    void markStarted();

    /**
     * 执行任务。
     */
    void execute();
}
