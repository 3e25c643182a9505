package ir.zaltavo.karobar.model;

/**
 * Body of job/comment: the same job id and text as a proposal.
 */
public class JobTitle extends JobDescription {
}
