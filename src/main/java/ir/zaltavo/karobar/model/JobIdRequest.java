package ir.zaltavo.karobar.model;

/**
 * The job/delete body under the name the work-force detail screen uses.
 */
public class JobIdRequest extends DeleteJobRequest {
}
